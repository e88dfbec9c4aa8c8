package com.mojang.serialization;

import java.util.function.Supplier;

// Stand-in for DataFixerUpper's MapCodec.
public record MapCodec<A>(Supplier<A> value) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }
    public A decode() { return value.get(); }
}
