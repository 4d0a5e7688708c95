package metadata;

import app.transcode.UnitTranscoder;
import app.util.MultiClassKey;
import collect.ArrayMap;
import pipeline.ChainEntry;
import pipeline.ProcessorChain;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EngineCache {
    /**
     * Shared fallback chain from Object to Object. It has one entry with a unit transcoder and an
     * empty list, and one instance serves every cache.
     */
    public static final ProcessorChain<?, ?, ?> fallbackPath = new ProcessorChain<>(Object.class, Object.class, Object.class, Collections.<ChainEntry<?, Object, ?>>singletonList(new ChainEntry<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    public final ArrayMap<MultiClassKey, ProcessorChain<?, ?, ?>> pathCache = new ArrayMap<>();
    /**
     * Holds at most one key at a time. Reads and writes are atomic across threads.
     */
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();
}
