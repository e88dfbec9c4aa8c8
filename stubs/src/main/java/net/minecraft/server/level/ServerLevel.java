package net.minecraft.server.level;

import net.minecraft.world.level.Level;

// Stand-in for Minecraft's ServerLevel.
public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
