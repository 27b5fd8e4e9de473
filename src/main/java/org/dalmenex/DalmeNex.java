package org.dalmenex;

/**
 * Platform-independent common initialization for Timber Workstations.
 */
public final class DalmeNex {
	private DalmeNex() {
	}

	/**
	 * Common setup entry point; it only logs the mod name.
	 */
	public static void initialize() {
		ModConstants.LOGGER.log(System.Logger.Level.INFO, "Initializing {0}.", ModConstants.MOD_NAME);
	}
}
