/*
 * Holds shared load-path state: a fallback path from Object to Object whose single decode path has
 * no decoders and a unit transcoder, a map of load paths keyed by class-combination key, and an
 * atomic slot for a pending key.
 */
package metadata;

import app.transcode.UnitTranscoder;
import app.util.MultiClassKey;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EngineCache {
    public static final LoadPath<?, ?, ?> fallbackPath = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> pathCache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();
}
