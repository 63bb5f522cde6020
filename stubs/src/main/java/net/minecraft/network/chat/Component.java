// Stand-in for Minecraft 1.20.1's Component: a line of chat or tooltip text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /** literal: a component of the given text as it is. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
