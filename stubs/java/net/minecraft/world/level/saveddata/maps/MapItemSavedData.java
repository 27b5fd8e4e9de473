// Plain stand-in for Minecraft's MapItemSavedData.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {}
