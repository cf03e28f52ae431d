// Stand-in for Minecraft's NbtList: a list of tags.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<Object>
{
}
