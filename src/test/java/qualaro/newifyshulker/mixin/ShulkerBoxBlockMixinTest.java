/*
 * Runs the mixin's two private handlers by reflection on box entities filled with item strings,
 * one wrapping the entity's NBT write and one rewriting a dropped stack list. The tests then
 * compare each resulting stack's NBT against expected strings.
 */
package qualaro.newifyshulker.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2586;

import org.junit.Test;

/**
 * Plays the woven ShulkerBoxBlock's part on stand-in boxes: main breaks a box holding its
 * arguments, in creative, then as loot, and prints each drop's NBT.
 */
public class ShulkerBoxBlockMixinTest extends ShulkerBoxBlockMixin
{
	public static void main(String[] items) throws Exception
	{
		System.out.println(breakInCreative(items).method_7969());
		System.out.println(dropAsLoot(items).method_7969());
	}

	static class_2586 box(String... items)
	{
		class_2586 box = new class_2586();
		box.items.addAll(List.of(items));
		return box;
	}

	// onBreak: setStackNbt on a new stack.
	static class_1799 breakInCreative(String... items) throws Exception
	{
		class_1799 stack = new class_1799();
		// The wrapped call performs the real write on the handler's arguments, so the stack gains
		// NBT only if the handler calls through.
		Operation<Void> original = args ->
		{
			((class_2586) args[0]).method_38240((class_1799) args[1]);
			return null;
		};
		var handler = ShulkerBoxBlockMixin.class.getDeclaredMethod("wrapSetStackNbt", class_2586.class, class_1799.class, Operation.class);
		// The handlers are private, so access must be granted first, and getDeclaredMethod needs
		// their exact parameter types.
		handler.setAccessible(true);
		handler.invoke(new ShulkerBoxBlockMixinTest(), box(items), stack, original);
		return stack;
	}

	// getDroppedStacks: the box's one stack.
	static class_1799 dropAsLoot(String... items) throws Exception
	{
		class_1799 stack = new class_1799();
		box(items).method_38240(stack);
		var handler = ShulkerBoxBlockMixin.class.getDeclaredMethod("modifyDroppedStacks", List.class);
		handler.setAccessible(true);
		return ((List<class_1799>) handler.invoke(new ShulkerBoxBlockMixinTest(), List.of(stack))).get(0);
	}

	@Test
	public void creativeBreakDropsWithoutId() throws Exception
	{
		assertEquals("{BlockEntityTag={Items=[minecraft:diamond]}}", breakInCreative("minecraft:diamond").method_7969().toString());
	}

	@Test
	public void lootDropLosesIdAndEmptyTags() throws Exception
	{
		// An empty box still writes an id and an empty Items list, so expecting null requires all
		// of that to be stripped.
		assertNull(dropAsLoot().method_7969());
		assertEquals("{BlockEntityTag={Items=[minecraft:diamond]}}", dropAsLoot("minecraft:diamond").method_7969().toString());
	}
}
