// Stand-in.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;

import lombok.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender<T>> tags = new LinkedHashMap<>();

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new TagAppender<>()); }

    @Override
    public void run() throws IOException {
        // No check that listed entries exist; Minecraft fails the run on missing references.
        addTags(lookupProvider.join());
        for (var tag : tags.entrySet()) {
            output.save("tags/" + registryKey.location().path(), tag.getKey().location(), new Gson().toJsonTree(Map.of("values", tag.getValue())));
        }
    }

    public static class TagAppender<T> extends ArrayList<String> {
        public TagAppender<T> add(ResourceKey<T> key) {
            add(key.location().toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) add("#" + tag.location());
            return this;
        }
    }

    public interface TagLookup<T> {
        static <T> TagLookup<T> empty() { return new TagLookup<>() {}; }
    }
}
