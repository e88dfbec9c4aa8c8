package net.minecraft.network.syncher;

import java.util.*;

// Stand-in for Minecraft's SynchedEntityData.
public class SynchedEntityData {
    final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    /**
     * The owner class and serializer are ignored, so no id is assigned or checked.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    @SuppressWarnings("unchecked") public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public static class Builder {
        public final SynchedEntityData data = new SynchedEntityData();
        public <T> Builder define(EntityDataAccessor<T> key, T value) { data.set(key, value); return this; }
    }
}
