package app.ui.computerdevice;

import com.talmeto.securityapp.rustwrapper.api.BytesResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback2;

public class ResultListenerA implements ValueCallback2<BytesResult> {
    public ResultListenerA(ComputerDeviceFragment computerDeviceFragment) {
    }

    @Override // com.talmeto.securityapp.rustwrapper.api.ValueCallback2
    public void onResult(BytesResult bytesResult) {
    }
}
