// Stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.CommentedConfig;

import lombok.RequiredArgsConstructor;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(CommentedConfig config) { values.forEach(value -> value.load(config)); }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String comment;
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue, value -> defaultValue.getClass().isInstance(value) ? (T) value : null));
        }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }

        // Entries that fail the validator are dropped
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            // newElementSupplier goes unused here, while the game's spec keeps it for adding
            // entries from the config screen.
            return add(new ConfigValue<>(path, defaultValue, value -> value instanceof List<?> list ? (List<? extends T>) list.stream().filter(elementValidator).toList() : null));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ModConfigSpec build() { return spec; }
    }

    @RequiredArgsConstructor
    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final Function<Object, T> correct;
        String comment;
        private T value;

        // Missing or invalid values take the default
        void load(CommentedConfig config) {
            value = Objects.requireNonNullElse(correct.apply(config.get(path)), defaultValue);
            config.set(path, value);
            config.setComment(path, comment);
        }

        /**
         * Before load this throws a NullPointerException naming the path, where the game throws an
         * IllegalStateException.
         */
        @Override
        public T get() { return Objects.requireNonNull(value, path); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, value -> value instanceof Boolean bool ? bool : null); }

        @Override
        public boolean getAsBoolean() { return get(); }
    }
}
