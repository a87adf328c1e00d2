package net.minecraft.world.item;

// Stand-in for Minecraft's item stack: only its durability.
public class ItemStack {
    private final int maxDamage, damageValue;

    public ItemStack(int maxDamage, int damageValue) { this.maxDamage = maxDamage; this.damageValue = damageValue; }

    public int getMaxDamage() { return maxDamage; }
    public int getDamageValue() { return damageValue; }
}
