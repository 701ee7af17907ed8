// Stand-in.
package net.neoforged.neoforge.common.data;

/**
 * Empty here; the game's helper checks which resource files exist.
 */
public class ExistingFileHelper {}
