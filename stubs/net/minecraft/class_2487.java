// Stand-in for Minecraft's NbtCompound: named tags.
package net.minecraft;

public class class_2487 extends java.util.HashMap<String, Object>
{
	public boolean method_10573(String key, int type)
	{
		Object tag = get(key);
		return type == 10 ? tag instanceof class_2487 : type == 9 && tag instanceof class_2499;
	}

	public class_2487 method_10562(String key)
	{
		// Null when missing; Minecraft gives an empty compound.
		return (class_2487) get(key);
	}

	public Object method_10580(String key)
	{
		return get(key);
	}

	public void method_10551(String key)
	{
		remove(key);
	}

	public boolean method_33133()
	{
		return isEmpty();
	}
}
