package org.dalmenex.showcase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import org.dalmenex.content.WoodFamily;
import org.dalmenex.content.WorkstationType;

/** Deterministic validation-world placement descriptions. */
public final class ShowcaseLayout {
    public static final int WIDTH = 17;
    public static final int DEPTH = 29;
    public static final int CLEAR_HEIGHT = 4;

    public record Entry(WorkstationType type, WoodFamily family,
                        Identifier blockId, BlockPos offset) {}

    private ShowcaseLayout() {}

    /**
     * Rows follow WorkstationType order and columns follow WoodFamily order. Row r, column c lands
     * at (2 + c, 1, 2 + 4r); for example, the third type's first family is at (2, 1, 10). This
     * fits WIDTH and DEPTH only for at most 15 families and 7 types.
     */
    public static List<Entry> entries() {
        List<Entry> entries = new ArrayList<>();
        int row = 0;
        // One row per workstation type, four blocks apart, with one column per
        // wood family.
        for (WorkstationType type : WorkstationType.values()) {
            int column = 0;
            for (WoodFamily family : WoodFamily.values()) {
                // The type's vanilla family shows the base block; every other
                // family shows the generated variant.
                Identifier id = type.vanillaFamily().orElse(null) == family
                    ? BuiltInRegistries.BLOCK.getKey(type.vanillaBlock())
                    : Identifier.fromNamespaceAndPath("dalmenex", type.path(family));
                entries.add(new Entry(type, family, id,
                    new BlockPos(2 + column, 1, 2 + row * 4)));
                column++;
            }
            row++;
        }
        // Each call rebuilds the list and returns an unmodifiable copy.
        return List.copyOf(entries);
    }
}
