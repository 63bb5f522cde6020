// Stand-in for Forge 47's IConfigSpec: the type of a config a mod registers.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
