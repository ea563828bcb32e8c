package com.mojang.brigadier.tree;

/** Stand-in for Brigadier's literal node. */
public record LiteralCommandNode<S>(String name) {
    public LiteralCommandNode<S> build() { return this; }
}
