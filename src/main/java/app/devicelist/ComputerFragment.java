/*
 * Shows the user's devices as pages in a ViewPager: one detail page per device, or a single
 * placeholder page when the list is empty. When the view is created, the fragment fetches the list
 * from the backend with a blocking call and passes it to DeviceListUpdater. That updater rebuilds
 * the pager's pages on the UI thread. Later lists come from DeviceListViewModel's asynchronous
 * load, which subscribeDevices starts and which long-link events and network reconnects run again.
 * DevicePagerAdapter tracks the primary page, stopping monitoring on the page being left and
 * starting it on the newly shown device page; onPause and onResume do the same for the current
 * page.
 */
package app.devicelist;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.device.DeviceInfo;
import com.talmeto.securityapp.R;
import app.device.DeviceRequester;
import app.ui.computerdevice.ComputerDeviceFragment;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.teenager.model.DevicesList;

import emptydevice.EmptyDeviceFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.stats.NetworkChangeReceiver;
import app.util.AppUtils;

import util.NetworkStateListener;

import org.json.JSONObject;


public class ComputerFragment extends Fragment
        implements NetworkStateListener {

    /**
     * Pager from the fragment_computer layout; its adapter is detached and reattached each time
     * the device list is rebuilt.
     */
    public ViewPager viewPager;

    /**
     * Scoped to this fragment and created in onCreateView, so subscribeDevices cannot run before
     * the view exists.
     */
    public DeviceListViewModel viewModel = null;

    public DevicePagerAdapter pagerAdapter= null;

    /**
     * Shared by both connect callbacks: the first connect notice after registration only sets it,
     * and every later one reloads the list.
     */
    public boolean loaded = false;

    /**
     * Captured in onCreateView and again in onResume; DeviceListUpdater posts its work to this
     * host and drops updates while it is null or destroyed.
     */
    public Activity activity;

    public ComputerFragment() {
        pagerAdapter = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        viewModel = new ViewModelProvider(this).get(DeviceListViewModel.class);
        View contentView = inflater.inflate(R.layout.fragment_computer, container, false);
        viewPager = contentView.findViewById(R.id.devicelist_view_pager);

        List<Fragment> pages = new ArrayList<>();
        // The adapter starts with an empty page list, so the pager shows nothing until
        // DeviceListUpdater supplies pages.
        pagerAdapter = new DevicePagerAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        // 监听页面滑动
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // 监听设备改变
        viewModel.listener = new DeviceListUpdater();

        // 从服务取得设备列表
        if (App.Inst().getAuth().currentUser == null) {
            App.Inst().getAuth().restoreLogin();
        }
        String userId = App.Inst().getAuth().currentUser.userId;
        DeviceRequester request = App.Inst().getDevice();
        List<DeviceInfo> devices = new ArrayList<>();
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("userId", userId);
            String body = AppUtils.toUnescapedJson(params);
            // Blocking request made from onCreateView, which runs on the main thread, so view
            // creation waits for the response.
            Response response = App.Inst().BasicApi().invokeCallSync("state/get_device_list", body);
            if (response.isOk()) {
                // The devices map is keyed by decimal index strings; a map of three entries is
                // read as "0", "1", "2", in that order.
                Map deviceMap = (Map) response.contentMap.get("devices");
                int count = deviceMap != null ? deviceMap.size() : 0;
                for (int i = 0; i < count; i++) {
                    Map deviceData = (Map) deviceMap.get("" + i);
                    try {
                        DeviceInfo info = request.parseDevice(deviceData);
                        // Every device from this initial fetch starts with status 0.
                        info.status = 0;
                        devices.add(info);
                    } catch (Exception e) {
                        // A failed entry is skipped, and the other entries are still parsed.
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // An earlier failure leaves devices empty or partly filled, and the update below still
            // runs; an empty list shows the placeholder page.
            e.printStackTrace();
        }
        ((DeviceListUpdater) viewModel.listener)
                    .onDeviceListChanged(devices);

        // Starts the asynchronous reload and registers the long-link listeners; a successful
        // reload rebuilds the pages a second time.
        subscribeDevices();
        // 注册网络状态监听
        NetworkChangeReceiver monitor = NetworkChangeReceiver.Holder.INSTANCE;
        // The receiver's listener list is shared, and onCreateView can run again for the same
        // fragment instance; the check keeps this fragment from being added twice.
        if (!monitor.listeners.contains(this)) {
            monitor.listeners.add(this);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        // 取消网络状态监听
        List<NetworkStateListener> listeners = NetworkChangeReceiver.Holder.INSTANCE.listeners;
        // Pairs with the registration in onCreateView, so the shared receiver drops its reference
        // to this fragment.
        if (listeners != null) {
            listeners.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        DevicePagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            Fragment current = adapter.currentFragment;
            // Acts only on the page the adapter last made primary, and only if that page's device
            // has loaded; onResume restarts it under the same test.
            if (current != null && current instanceof ComputerDeviceFragment && ((ComputerDeviceFragment) current).isDeviceLoaded()) {
                ((ComputerDeviceFragment) adapter.currentFragment).stopMonitoring();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Captured again so that DeviceListUpdater posts to the current host.
        activity = getActivity();
        DevicePagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            Fragment current = adapter.currentFragment;
            if (current != null && current instanceof ComputerDeviceFragment && ((ComputerDeviceFragment) current).isDeviceLoaded()) {
                ((ComputerDeviceFragment) adapter.currentFragment).startMonitoring();
            }
        }
    }

    @Override
    public void onMobileConnect() {
        Log.i("ComputerFragment", "MobileConnect需要刷新数据");
        // The list was already fetched when the view was created, so the first connect notice only
        // sets loaded; later notices resubscribe and reload.
        if (loaded) {
            subscribeDevices();
        }   else {
            loaded = true;
        }
    }

    @Override
    public void onWifiConnect() {
        Log.i("ComputerFragment", "WIFIConnect需要刷新数据");
        // Uses the same loaded flag as onMobileConnect, so whichever network type connects first
        // is the one skipped.
        if (loaded) {
            subscribeDevices();
        }   else {
            loaded = true;
        }
    }

    @Override
    public void onDisconnect() {
        Log.i("ComputerFragment", "网络丢失后");
    }

    /**
     * Runs on every later reconnect as well, registering the same two listener objects from
     * viewModel each time.
     */
    public final void subscribeDevices(){
        viewModel.loadDevices();
        App.Inst().getLongLinkBiz().callback.registerDeviceLiveData(viewModel.deviceLiveListener);
        App.Inst().getLongLinkBiz().callback.registerDeviceBindNotify(viewModel.bindListener);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }
    }
    /**
     * Attached to every device page built by DeviceListUpdater; it holds a reference back to this
     * fragment.
     */
    public class ComputerDetailListener implements ComputerDeviceFragment.ComputerDeviceListener {
        public final ComputerFragment fragment = ComputerFragment.this;

    }

    /**
     * Receives lists from both the synchronous fetch in onCreateView and the view model's load,
     * and turns each list into a fresh set of pager pages.
     */
    public class DeviceListUpdater implements DeviceListViewModel.DeviceListCallback {

        public void onDeviceListChanged(List<DeviceInfo> deviceList) {

            // Pages can only be rebuilt on the host's UI thread, so an update that arrives without
            // a live host is dropped.
            if (activity == null || activity.isDestroyed()){
                Log.e("ComputerFragment","OnDeviceListChange--mActivity==null");
                return;
            }
            // runOnUiThread runs the rebuild at once when the caller is already on the UI thread;
            // otherwise it queues the rebuild there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<Fragment> pages = new ArrayList<>();
                    // Sorts the caller's list in place by DeviceInfo's natural order, so page
                    // positions follow that order.
                    Collections.sort(deviceList);
                    if (deviceList.size() > 0) {
                        // The shared DevicesList singleton is overwritten only when devices exist;
                        // an empty result leaves its previous contents in place.
                        DevicesList devicesList = DevicesList.getInstance();
                        devicesList.mDeviceList.clear();
                        devicesList.mDeviceList.addAll(deviceList);
                        for (int index = 0; index < deviceList.size(); index++) {
                            DeviceInfo info = deviceList.get(index);
                            Bundle arguments = new Bundle();
                            // Each page gets its position, the page count and the device itself;
                            // for example, the second of three devices gets current 1 and total 3.
                            arguments.putInt("current", index);
                            arguments.putInt("total", deviceList.size());
                            arguments.putParcelable("deviceMeta", deviceList.get(index));
                            ComputerDeviceFragment page = new ComputerDeviceFragment();
                            page.setArguments(arguments);
                            page.listener = new ComputerDetailListener();
                            pages.add(page);
                        }
                    }   else {
                        // 列表为空的时候显示占位图
                        pages.add(new EmptyDeviceFragment());
                    }
                    DevicePagerAdapter adapter = pagerAdapter;
                    // Stops monitoring on every page that has been primary since the last rebuild,
                    // because those pages are about to be discarded.
                    for (int i = 0; i < adapter.addedFragments.size(); i++) {
                        Fragment fragment = adapter.addedFragments.get(i);
                        if (fragment instanceof ComputerDeviceFragment) {
                            ((ComputerDeviceFragment) fragment).stopMonitoring();
                        }
                    }
                    // Clearing the record, detaching the adapter, swapping in the new list and
                    // reattaching makes the pager tear down its current pages and build the new
                    // ones.
                    adapter.addedFragments.clear();
                    viewPager.removeAllViews();
                    viewPager.setAdapter(null);
                    adapter.pages = pages;
                    viewPager.setAdapter(adapter);
                    // 通知数据已变化
                    pagerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Serves pages from a list that DeviceListUpdater can replace, and tracks which page is
     * primary so that monitoring follows the device on screen.
     */
    public class DevicePagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> pages = null;

        /**
         * Page last made primary by setPrimaryItem; onPause, onResume and the rebuild read it.
         */
        public Fragment currentFragment = null;

        /**
         * Each distinct page that has been primary since the last rebuild, recorded once by
         * reference; the rebuild stops them all and then clears the list.
         */
        public List<Fragment> addedFragments = new ArrayList<>();

        public DevicePagerAdapter(FragmentManager fm, List<Fragment> pages) {
            super(fm, 1);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            if (pages == null) {
                return 0;
            }
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this repeatedly for the same page. A repeat only starts monitoring
            // if the device has loaded and the page is not already polling, then returns without
            // calling the base method.
            if (currentFragment == object) {
                if (currentFragment != null && currentFragment instanceof ComputerDeviceFragment) {
                    if (((ComputerDeviceFragment)currentFragment).isDeviceLoaded() && !((ComputerDeviceFragment) currentFragment).isPolling)
                        ((ComputerDeviceFragment) currentFragment).startMonitoring();
                }
                return;
            }

            boolean existed = false;
            // Looks the page up by reference so that it is recorded only once.
            for (int i = 0; i < addedFragments.size(); i++) {
                if (addedFragments.get(i) == object) {
                    existed = true;
                    break;
                }
            }
            if (!existed)
                addedFragments.add((Fragment) object);
            // 切换到新页后，停止之前页面的采集
            if (currentFragment != null && currentFragment instanceof ComputerDeviceFragment) {
                ((ComputerDeviceFragment) currentFragment).stopMonitoring();
            }
            // Order matters: the old page is stopped before the new one becomes current and
            // starts, so this adapter never leaves two pages started together.
            currentFragment = (Fragment)object;

            if (currentFragment != null && currentFragment instanceof ComputerDeviceFragment &&
                    ((ComputerDeviceFragment) currentFragment).isDeviceLoaded()) {
                ((ComputerDeviceFragment) currentFragment).startMonitoring();
            }

            // Reached only on a real page change; the base call updates the fragment state of the
            // old and new primary pages.
            super.setPrimaryItem(container, position, object);
        }

    }
}
