/*
 * The host's end of the app's process: Robolectric runs each test as a new start of the app, so
 * after each test the process-wide state of the app and of the host's stand-ins is dropped.
 */
package host;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import host.core.ShadowApp;
import host.upload.ShadowS3;

public class HostProcess implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ShadowApp.endProcess();
        ShadowS3.reset();
        AppStatics.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
