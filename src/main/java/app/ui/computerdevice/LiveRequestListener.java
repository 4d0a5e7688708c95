package app.ui.computerdevice;

import com.talmeto.securityapp.rustwrapper.api.BytesResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

/** Takes the reply to a live-data request; the figures themselves arrive by push. */
public class LiveRequestListener implements ValueCallback<BytesResult> {
    public LiveRequestListener(ComputerDeviceFragment computerDeviceFragment) {
    }

    @Override // com.talmeto.securityapp.rustwrapper.api.ValueCallback
    public void onResult(BytesResult bytesResult) {
    }
}
