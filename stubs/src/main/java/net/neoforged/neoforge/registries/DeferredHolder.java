package net.neoforged.neoforge.registries;

// Stand-in for NeoForge's DeferredHolder.
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final String id;
    Object value;
    DeferredHolder(String id) { this.id = id; }
    /**
     * Null before registration; NeoForge throws.
     */
    @SuppressWarnings("unchecked") public T get() { return (T) value; }
}
