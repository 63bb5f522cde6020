// Stand-in for Forge 47's Event: what the event buses post.
package net.minecraftforge.eventbus.api;

public class Event {
}
