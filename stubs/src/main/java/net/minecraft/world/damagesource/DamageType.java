// Stand-in for Minecraft 1.20.1's DamageType: only the type that damage type keys are keyed by.
package net.minecraft.world.damagesource;

public class DamageType {
}
