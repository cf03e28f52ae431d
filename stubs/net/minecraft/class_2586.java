// Stand-in for Minecraft's BlockEntity, a shulker box's: its items, and setStackNbt.
package net.minecraft;

public class class_2586
{
	public final class_2499 items = new class_2499();

	public void method_38240(class_1799 stack)
	{
		class_2487 tag = new class_2487();
		tag.put("id", "minecraft:shulker_box");
		tag.put("Items", items);
		class_2487 itemTag = new class_2487();
		itemTag.put("BlockEntityTag", tag);
		stack.method_7980(itemTag);
	}
}
