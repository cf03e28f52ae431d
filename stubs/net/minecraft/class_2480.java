// Stand-in for Minecraft's ShulkerBoxBlock, the mixin's target.
package net.minecraft;

public class class_2480
{
}
