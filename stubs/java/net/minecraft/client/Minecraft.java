// Plain stand-in for Minecraft's client: game directory, GUI and scheduled tasks.
package net.minecraft.client;

import java.io.File;
import java.util.*;
import net.minecraft.client.gui.*;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	/**
	 * Screens open through gui here; in Minecraft, setScreen belongs to the client itself.
	 */
	public final Gui gui = new Gui(this);
	public final Font font = new Font();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public Minecraft(File gameDirectory) {
		this.gameDirectory = gameDirectory;
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }

	public void schedule(Runnable task) { tasks.add(task); }

	public void runAllTasks() {
		while (!tasks.isEmpty()) tasks.remove().run();
	}
}
