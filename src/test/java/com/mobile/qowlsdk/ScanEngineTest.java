/*
 * Exercises the QowlSdk scan and definition-update API inside the Robolectric environment. Helpers
 * write files or register installed packages, and initSdk initialises the singleton. A scan call
 * reports each examined file to a Results callback keyed by path, and await blocks until
 * onScanEnd. Verdicts come from the shipped definitions, from a listed signing certificate, or,
 * while the StandInServer runs, from a cloud answer held in ScanManager's result callback. Further
 * tests cover the database update, failing init calls and the ignore store in ApkInfoRepository.
 */
package com.mobile.qowlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.mobile.qowlsdk.engines.ScanCallback;
import com.mobile.qowlsdk.entities.QowlAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.DeleteInfoTask;
import apkinfo.db.EliminateApkInfo;
import app.scan.ScanManager;
import host.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScanEngineTest {
    /** The standard anti-virus test file, which the shipped definitions list. */
    public static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Collects what a scan reports, by path. */
    static class Results implements ScanCallback {
        /**
         * Collects scan reports by file path. A later report for the same path replaces the
         * earlier one. The concurrent map and the volatile field let the test thread read values
         * that callbacks wrote on another thread.
         */
        final Map<String, QowlAppInfo> found = new ConcurrentHashMap<>();
        final CountDownLatch end = new CountDownLatch(1);
        /**
         * Stays -1 until onReady delivers the count.
         */
        volatile int ready = -1;

        @Override public void onStart(String path) { }
        @Override public void onReady(int count) { ready = count; }
        @Override public void onScanProgress(QowlAppInfo info) { found.put(info.getPath(), info); }
        @Override public void onError(int code, String message) { }
        @Override public void onScanEnd() { end.countDown(); }

        Results await() throws InterruptedException {
            // Fails the test if onScanEnd has not arrived within 20 seconds. Returning this lets a
            // call chain straight on to found.
            assertTrue("the scan ends", end.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    static File file(File dir, String name, String content) throws Exception {
        File file = new File(dir, name);
        // Creates any missing parent directories. Files.write then replaces an existing file's
        // content.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Installs an app whose APK holds the content, as the scans find it. */
    public static File install(String packageName, String content) throws Exception {
        // Writes the APK to filesDir/apps/<packageName>.apk and registers a package whose
        // sourceDir points at it. An installed-app scan therefore reports it under apk.getPath(),
        // which is the key tests look up.
        Application app = RuntimeEnvironment.getApplication();
        File apk = file(new File(app.getFilesDir(), "apps"), packageName + ".apk", content);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        return apk;
    }

    QowlSdk initSdk() {
        // Initialises with an empty server address, and init must return 0 for the scan tests to
        // continue.
        assertEquals(0, QowlSdk.getInstance().init(app, "", "YOUR_QOWL_APP_ID"));
        return QowlSdk.getInstance();
    }

    @Test
    public void quickScanFindsAListedAppAndPassesACleanOne() throws Exception {
        File risky = install("com.example.risky", EICAR);
        File clean = install("com.example.clean", "an ordinary app");
        Results results = new Results();
        initSdk().scanInstallApps(results);
        results.await();
        assertEquals("Virus/Other.EICAR-Test-File", results.found.get(risky.getPath()).getRawVirusName());
        // The listed content gets danger level 2. A clean app may carry either a null or an empty
        // virus name, and both are accepted.
        assertEquals(2, results.found.get(risky.getPath()).getDangerLevel());
        assertTrue(results.found.get(clean.getPath()).getVirusName() == null
                || results.found.get(clean.getPath()).getVirusName().isEmpty());
    }

    @Test
    public void fullScanFindsAnApkFileOnStorage() throws Exception {
        // Written under external storage in Download, where only the full scan, not the
        // installed-app scan, can find it.
        File apk = file(Environment.getExternalStorageDirectory(), "Download/game.apk", EICAR);
        Results results = new Results();
        initSdk().scanAll(results);
        results.await();
        assertEquals("Virus/Other.EICAR-Test-File", results.found.get(apk.getPath()).getRawVirusName());
    }

    @Test
    public void anApkSignedByAListedCertificateIsRiskyWhateverItHolds() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/signed.apk");
        apk.getParentFile().mkdirs();
        // The archive holds nothing but META-INF/CERT.RSA with the listed certificate, so the
        // verdict can only come from the signer.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(apk));
             java.io.InputStream cert = getClass().getResourceAsStream("/listed-signer.der")) {
            zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/CERT.RSA"));
            cert.transferTo(zip);
            zip.closeEntry();
        }
        Results results = new Results();
        initSdk().scanAll(results);
        results.await();
        assertEquals("其他", results.found.get(apk.getPath()).getVirusName());
    }

    @Test
    public void stopEndsTheScanBeforeTheLastFile() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // Two hundred candidates on storage. The first progress report already calls stopScan, and
        // the assertion only needs at least one file to go unreported.
        for (int i = 0; i < 200; i++) {
            file(dir, "file" + i + ".apk", "content " + i);
        }
        Results results = new Results() {
            @Override
            public void onScanProgress(QowlAppInfo info) {
                super.onScanProgress(info);
                QowlSdk.getInstance().stopScan();
            }
        };
        initSdk().scanAll(results);
        results.await();
        assertTrue(results.found.size() < 200);
    }

    @Test
    public void theCloudVerdictReplacesTheLocalOne() throws Exception {
        // With the server running, the scan can get a cloud answer for the installed app.
        StandInServer.start();
        File risky = install("com.example.risky", EICAR);
        Results results = new Results() {
            @Override
            public void onReady(int count) {
                // the engine starts once this returns: let the cloud answer first
                for (int i = 0; i < 200 && ScanManager.getInstanceValue().resultCallback.mCloudScanResult.isEmpty(); i++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        initSdk().scanInstallApps(results);
        results.await();
        // Exactly one cloud request was made, and its verdict name differs from the local one.
        assertEquals(1, StandInServer.cloudChecks);
        assertEquals("Virus/Payment.EICAR-Test-File", results.found.get(risky.getPath()).getRawVirusName());
    }

    @Test
    public void theUpdateInstallsANewerDatabaseAndInitReadsItsVersion() throws Exception {
        StandInServer.start();
        QowlSdk sdk = QowlSdk.getInstance();
        // Init with the server address reads the version of the database currently in place.
        assertEquals(0, sdk.init(app, StandInServer.ADDRESS, "YOUR_QOWL_APP_ID"));
        assertEquals("1765929600", sdk.getVirusDbVersion());
        // Integer.MIN_VALUE marks that the callback has not run yet. The one-element array lets
        // the lambda write the code.
        int[] code = {Integer.MIN_VALUE};
        sdk.updateVirusDbCloud((resultCode, message) -> code[0] = resultCode);
        for (int i = 0; i < 200 && code[0] == Integer.MIN_VALUE; i++) {
            // The main looper is idled on each pass so callback work posted there can run. Polling
            // gives up after about ten seconds.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, code[0]);
        // A second init is what reads the version of the newly installed database.
        sdk.init(app, StandInServer.ADDRESS, "YOUR_QOWL_APP_ID");
        assertEquals("1766016000", sdk.getVirusDbVersion());
    }

    @Test
    public void theUpdateReportsAServerThatIsDown() throws Exception {
        QowlSdk sdk = QowlSdk.getInstance();
        // The server is never started in this test, so the update has nothing to reach. It reports
        // -1, and the version stays the shipped one.
        sdk.init(app, StandInServer.ADDRESS, "YOUR_QOWL_APP_ID");
        int[] code = {Integer.MIN_VALUE};
        sdk.updateVirusDbCloud((resultCode, message) -> code[0] = resultCode);
        for (int i = 0; i < 200 && code[0] == Integer.MIN_VALUE; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(-1, code[0]);
        assertEquals("1765929600", sdk.getVirusDbVersion());
    }

    @Test
    public void aFileTheEngineCannotReadIsReportedClean() throws Exception {
        Results results = new Results();
        String missing = new File(app.getFilesDir(), "gone.apk").getPath();
        // The path is never created, yet scanPath still reports it, with no virus name.
        initSdk().scanPath(results, java.util.Collections.singletonList(missing));
        results.await();
        assertTrue(results.found.get(missing).getVirusName() == null || results.found.get(missing).getVirusName().isEmpty());
    }

    @Test
    public void aDamagedDefinitionsArchiveFailsTheInit() throws Exception {
        // Overwrites the definitions archive in the app's files dir with bytes that are not a zip,
        // so the next init fails with -1.
        java.nio.file.Files.write(app.getFileStreamPath("qowldef.zip").toPath(), "not an archive".getBytes());
        assertEquals(-1, QowlSdk.getInstance().init(app, "", "YOUR_QOWL_APP_ID"));
    }

    @Test
    public void aPackageOutsideTheAllowListGetsMinusOne() {
        // The wrapper changes only the reported package name, and that alone makes init return -1.
        ContextWrapper other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        assertEquals(-1, QowlSdk.getInstance().init(other, "", "YOUR_QOWL_APP_ID"));
    }

    @Test
    public void anIgnoredItemIsStoredAndFoundByPath() throws Exception {
        ApkInfoRepository repository = ApkInfoRepository.getInstance(app);
        EliminateApkInfo info = new EliminateApkInfo();
        info.path = "/data/app/com.example.risky/base.apk";
        info.virusName = "其他";
        info.type = 0;
        // Here DeleteInfoTask is the step that stores the item: once it completes on the
        // repository executor, a lookup by the same path returns it. Waiting on get up to ten
        // seconds orders the store before the lookups.
        ApkInfoRepository.executor.submit(new DeleteInfoTask(repository, info)).get(10, TimeUnit.SECONDS);
        EliminateApkInfo[] found = new EliminateApkInfo[2];
        // Counts down once per lookup, so both asynchronous answers are in before the assertions.
        // An unknown path yields null.
        CountDownLatch done = new CountDownLatch(2);
        repository.findByPathAsync(info.path, stored -> {
            found[0] = stored;
            done.countDown();
        });
        repository.findByPathAsync("/data/app/other.apk", stored -> {
            found[1] = stored;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("其他", found[0].virusName);
        assertNull(found[1]);
    }
}
