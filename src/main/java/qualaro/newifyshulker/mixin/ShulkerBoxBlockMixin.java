/*
 * Removes the "id" entry from a stack's "BlockEntityTag" right after the wrapped call in
 * method_9576 writes it. It does the same for a single-stack result of method_9560, then prunes
 * any empty "Items" entry, an empty "BlockEntityTag" and an empty whole tag. Stacks are changed in
 * place.
 */
package qualaro.newifyshulker.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2480.class)
abstract class ShulkerBoxBlockMixin
{
	@WrapOperation(method = "method_9576", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2586;method_38240(Lnet/minecraft/class_1799;)V"))
	private void wrapSetStackNbt(class_2586 instance, class_1799 stack, Operation<Void> original)
	{
		// The original call runs first, so the tag it writes exists before it is edited.
		original.call(instance, stack);

		class_2487 itemTag = stack.method_7969();

		if (itemTag == null || !itemTag.method_10573("BlockEntityTag", 10))
		{
			return;
		}

		class_2487 tagBETag = itemTag.method_10562("BlockEntityTag");//是一个NBT，不是string

		tagBETag.method_10551("id");//移除ID
	}

	@SuppressWarnings("all")
	@ModifyReturnValue(method = "method_9560", at = @At("RETURN"))
	private List<class_1799> modifyDroppedStacks(List<class_1799> original)
	{
		// Only a result of exactly one stack is edited; null, empty or multi-stack lists pass
		// through unchanged.
		if (original == null || original.size() != 1)
		{
			return original;
		}

		class_1799 item = original.get(0);

		// 检查方块物品
		if (item == null)
		{
			return original;
		}

		class_2487 itemTag = item.method_7969();

		if (itemTag == null || !itemTag.method_10573("BlockEntityTag", 10))
		{
			return original;
		}


		class_2487 tagBETag = itemTag.method_10562("BlockEntityTag");//是一个NBT，不是string

		//移除ID
		tagBETag.method_10551("id");

		// An empty "Items" entry is removed before the emptiness checks below, so a tag holding
		// only "id" and empty "Items" is cleared completely.
		if (tagBETag.method_10573("Items", 9))//还有Items
		{
			class_2499 items = (class_2499) tagBETag.method_10580("Items");
			if (items.isEmpty())
			{
				tagBETag.method_10551("Items");
			}
		}

		if (tagBETag.method_33133())//如果移除ID后BET为空，则移除BET
		{
			itemTag.method_10551("BlockEntityTag");
		}


		if (itemTag.method_33133())//如果移除后NBT为空，则整个丢弃掉,让物品变为带空NBT变为不带NBT的方块
		{
			// Null removes the tag entirely rather than leaving an empty one.
			item.method_7980(null);
		}

		return original;
	}
}
