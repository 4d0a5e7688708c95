package app.ui.computerdevice;

import com.talmeto.securityapp.rustwrapper.api.BytesResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class ResultListenerB implements ValueCallback<BytesResult> {
    public ResultListenerB(ComputerDeviceFragment computerDeviceFragment) {
    }

    @Override // com.talmeto.securityapp.rustwrapper.api.ValueCallback
    public void onResult(BytesResult bytesResult) {
    }
}
