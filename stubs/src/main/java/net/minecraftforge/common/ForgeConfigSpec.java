// Forge stand-in: its values are read, filled and corrected by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedFileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        spec.correct(loaded);
        loaded.save();
        config = loaded;
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();

        /**
         * Drops the comment, so none reaches the file; Forge's builder writes it above the next
         * value.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            built.spec.define(path, defaultValue);
            return new BooleanValue(built, path);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            built.spec.defineInRange(path, defaultValue, min, max);
            return new IntValue(built, path);
        }

        public ForgeConfigSpec build() {
            return built;
        }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path) {
        public Boolean get() {
            return spec.config.get(path);
        }
    }

    public record IntValue(ForgeConfigSpec spec, String path) {
        public Integer get() {
            return spec.config.get(path);
        }
    }
}
