// Stand-in: no screen is drawn.
package net.minecraft.client.gui.screens;

public class Screen {}
