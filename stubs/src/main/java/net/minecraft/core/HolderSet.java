// Stand-in.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    @SafeVarargs
    static <T> Direct<T> direct(Holder<T>... holders) { return new Direct<>(List.of(holders)); }

    record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {}

    /**
     * Holds only the tag, no members.
     */
    record Named<T>(TagKey<T> key) implements HolderSet<T> {}
}
