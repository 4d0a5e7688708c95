package app.ui.computerdevice;

import com.talmeto.securityapp.rustwrapper.api.BytesResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback2;

public class ResultListenerB implements ValueCallback2<BytesResult> {
    public ResultListenerB(ComputerDeviceFragment computerDeviceFragment) {
    }

    @Override // com.talmeto.securityapp.rustwrapper.api.ValueCallback2
    public void onResult(BytesResult bytesResult) {
    }
}
