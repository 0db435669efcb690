package net.pelvevik.android.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.migration.Migration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.database.AppDatabase;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;

/**
 * The PelveVik class is the not-UI layer of the
 * Crowd Connected library. It handles all the interfacing
 * and storage of data to the various modules
 * which have been configured remotely or by
 * the customer themselves.
 */
public final class PelveVik {
  /**
   * The single PelveVik instance
   */
  private static PelveVik instance;
  private static boolean started;
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();
  private static final Migration migration = new Migration7To8(7, 8);
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ApplicationObserver lifecycleObserver;

  private final Context context;
  private final String appKey;
  private final StatusCallback statusCallback;
  private final Map<String, Module> modules;
  private final Core core;
  private final PreferenceStore deviceStore;
  private final ConfigStore serviceController;
  private final int serviceNotificationIcon;
  private final String serviceNotificationText;

  /**
   * Stop the library within the following steps
   * <ol>
   * <li>Send observations to {@link DataSender}</li>
   * <li>{@link Module#stop()}</li>
   * <li>{@link net.pelvevik.android.core.events.EventManager#removeAllTasks} </li>
   * <li>stopForegroundService</li>
   * <li>Set {@link #instance} to null</li>
   * <li>Set {@link #started} to false</li>
   * </ol>
   * before ending, it will also attempt to remove the ApplicationObserver
   * on the main thread.
   */
  public void stop() {

    try{
      // Unregister the application observer on the main thread
      mainHandler.post(() ->
              ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver)
      );
    }catch(Exception e) {
      Log.e(Beacon.getString(""), Location.getString(""), e);
    }

    executor.submit(() -> {
      if(instance != null) {
        core.sendObservations();
        for (Module module : modules.values()) {
          module.stop();
          module.flushData();
        }
        instance.serviceController.stopService();
        core.getEventManager().removeAllTasks();
        core.stopForegroundService();
        instance = null;

      }
      started = false;
    });
  }

  /**
   * Create the crowd connected instance.
   *
   * @param application   The application that is using the library.
   * @param configuration the holder for the API keys and the selected modules
   */
  private PelveVik(Application application, Configuration configuration) {
    context = application.getApplicationContext();
    appKey = configuration.getAppKey();
    statusCallback = configuration.getStatusCallback();
    modules = configuration.getModules();
    serviceNotificationIcon = configuration.getServiceNotificationIcon();
    serviceNotificationText = configuration.getServiceNotificationText();
    serviceController = new ConfigStore(context);

    TimeHandler timeHandler = new TimeHandler();
    deviceStore = new PreferenceStore();
    Credentials credentials = new Credentials(context, configuration.getToken(), configuration.getSecret());
    ApiClient api = new ApiClient(context, credentials, configuration.getAppKey(), timeHandler, deviceStore);
    AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, Location.getString(""))
            .addMigrations(migration)
            .fallbackToDestructiveMigration()
            .build();
    core = new Core(api, modules, new AppDatabaseWrapper(database), new DataSender(context, appKey, credentials, deviceStore),
            deviceStore, application, timeHandler, serviceController);

    lifecycleObserver = new ApplicationObserver(core, serviceNotificationText == null);
  }

  /**
   * Check if all the configuration is valid.
   *
   * @param configuration the Configuration from the PelveVik::Start method
   * @return true if
   * <ol>
   * <li>User has not passed in a Configuration object OR</li>
   * <li>User didn't provide an implementation of StatusCallback OR</li>
   * <li>User didn't pass in the Application</li>
   * <li>User didn't pass in an App Key</li>
   * <li>User didn't pass in an API token</li>
   * <li>User didn't pass in an API secret</li>
   * </ol>
   * Otherwise returns false.
   */
  private static boolean isInvalidConfiguration(Application application, Configuration configuration) {
    if (configuration == null) {
      return true;
    }
    if (configuration.getStatusCallback() == null) {
      return true;
    }
    if (application == null) {
      configuration.getStatusCallback().onStartUpFailure("Application must not be null");
      return true;
    }
    if (configuration.getAppKey() == null) {
      configuration.getStatusCallback().onStartUpFailure("App key must not be null");
      return true;
    }
    if (configuration.getToken() == null) {
      configuration.getStatusCallback().onStartUpFailure("Token must not be null");
      return true;
    }
    if (configuration.getSecret() == null) {
      configuration.getStatusCallback().onStartUpFailure("Secret must not be null");
      return true;
    }
    return false;
  }

  /**
   * Start the {@link PelveVik} class by initialising
   * all the data, loading the settings, beacons, surfaces and zones into local storage (the Room
   * {@link AppDatabase}), and if it is successful then
   * {@link #addLifecycleObserver()} and update the service state.
   */
  void initialise() {
    String storedAppKey = deviceStore.getStoredAppKey(context);
    // Updated appKey so any previous deviceId cannot be used
    if (storedAppKey != null && !storedAppKey.equals(appKey)) {
      deviceStore.clearStoredAppKey(context);
    }
    deviceStore.saveAppKey(context, appKey);

    if (registerDevice()) {
      return;
    }

    if (loadSettings()) {
      return;
    }

    if (loadBeacons()) {
      return;
    }

    if (loadSurfaces()) {
      return;
    }

    loadZones();

    if (!instance.addLifecycleObserver()) {
      statusCallback.onStartUpFailure("Unable to add application observer");
      return;
    }

    serviceController.updateServiceState(hasBeaconsModule(), hasBeaconModule());
    started = true;
    statusCallback.onStartUpSuccess();
  }

  /**
   * Get the core class which does all the processing
   * from the modules and stores all data.
   * See {@link Core}
   *
   * @return the {@link Core} class
   */
  protected Core getCore() {
    return core;
  }

  /**
   * Clear the {@link PositionCallback} such that no new
   * data entries would be given to it.
   */
  public void deregisterPositionCallback() {
    core.deregisterPositionCallback();
  }

  /**
   * Set an alias.
   *
   * @param aliasName The alias name
   * @param alias     the corresponding alias.
   */
  public void setAlias(final String aliasName, final String alias) {
    executor.submit(() -> core.setAlias(aliasName, alias));
  }

  /**
   * Get the device ID stored from the API
   *
   * @return the device ID, as a string.
   */
  public String getDeviceId() {
    return deviceStore.getDeviceId(context);
  }

  /**
   * Start navigation
   * by simply wrapping Core::startNavigation
   */
  public void startNavigation() {
    core.startNavigation();
  }

  /**
   * Is navigation running
   * by simply wrapping the Core::isNavigationRunning
   *
   * @return True if it is, false otherwise
   */
  public boolean iNavigationRunning() {
    return core.isNavigationRunning();
  }

  /**
   * Create and initialise the library if it has not been started yet (i.e. if
   * {@link #instance} is null)
   *
   * @param application   the application that you have derived the library off.
   * @param configuration the {@link Configuration}
   */
  public static void start(final Application application, final Configuration configuration) {
    if (isInvalidConfiguration(application, configuration)) {
      return;
    }

    executor.submit(() -> {
      if (instance == null) {
        instance = new PelveVik(application, configuration);
        instance.initialise();
      } else {
        configuration.getStatusCallback().onStartUpFailure("Crowd Connected has already started");
      }
    });
  }

  /**
   * Load all the beacons from the API, or from the database
   * if that fails, when the modules contain the required entry.
   *
   * @return true if the API returns no beacons and none are
   * stored in the database, false otherwise
   */
  private boolean loadBeacons() {
    if (hasBeaconsModule()) {
      List<Beacon> beacons = core.getApi().fetchBeacons();
      if (beacons == null) {
        if (core.getAppDatabaseWrapper().beaconDao().count(appKey) <= 0) {
          reportFailure("Failed to load beacons");
          return true;
        }
      } else {
        Beacons newBeacons = new Beacons(beacons);
        core.save(newBeacons);
        core.transferConfig(newBeacons);
        return false;
      }
      core.transferConfig(new Beacons(core.getAppDatabaseWrapper().beaconDao().getAll(appKey)));
    }
    return false;
  }

  /**
   * Get the surface list if {@link Core#getSurfaces()} isn't null.
   *
   * @return hte surface objects if they exist, null otherwise.
   */
  public List<Surface> getSurfaces() {
    return core.getSurfaces() == null ? null : core.getSurfaces().getSurfaceList();
  }

  /**
   * Start the modules from the {@link Core}
   */
  public void restart(){
    instance.getCore().startModules();
  }

  /**
   * Register the {@link PositionCallback} class
   * so that the method {@link PositionCallback#onPosition}
   * will receive the latest parsed {@link Location}
   *
   * @param positionCallback the callback interface
   */
  public void registerPositionCallback(PositionCallback positionCallback) {
    core.registerPositionCallback(positionCallback);
  }

  /**
   * Get the {@link #started} flag value which
   * is set when the various aspects of the startup
   * were successful such as:
   * <ol>
   * <li>Received a deviceId</li>
   * <li>Retrieve surfaces and beacons from db or API and saved them to
   * the {@link AppDatabaseWrapper}</li>
   * </ol>
   *
   * @return the started flag
   */
  public boolean isSuccessfullyRunning() {
    return started;
  }

  /**
   * Stop navigation by
   * simply wrapping the {@link Core#stopNavigation()}
   */
  public void stopNavigation() {
    core.stopNavigation();
  }

  /**
   * Authenticate a device with the API
   * and then store the device id after initial contact.
   *
   * @return true if registering the device failed, false otherwise.
   */
  private boolean registerDevice() {
    String deviceId = deviceStore.getDeviceId(context);
    if (deviceId == null) {
      deviceId = core.getApi().registerDevice(getSdkVersion(), getSdkVersionName(), getDeviceModel());
      if (deviceId == null) {
        reportFailure("Failed to register device");
        return true;
      } else {
        deviceStore.saveDeviceId(context, deviceId);
      }
    }
    return false;
  }

  /**
   * Whether the modules from the {@link Configuration}
   * passed in at creation contain the beacon module entry
   *
   * @return true if it contains, false otherwise
   */
  private boolean hasBeaconModule() {
    return modules.containsKey(Beacon.getString(""));
  }

  /**
   * Load the zones retrieved from the API, or from the database
   * if that fails, and call {@link Core#transferConfig}
   * and {@link Core#saveZones}
   *
   * @return always false.
   */
  private boolean loadZones() {
    List<GeoZone> zones = core.getApi().fetchZones();
    if (zones == null) {
      zones = core.getAppDatabaseWrapper().zoneDao().getAll(appKey);
    }
    core.transferConfig(new GeoZones(zones));
    core.saveZones(zones);
    return false;
  }

  /**
   * Get the current device model stored.
   *
   * @return the model description as a string.
   */
  private String getDeviceModel() {
    return Build.MODEL.replace(Location.getString(""), Beacon.getString(""));
  }

  /**
   * Load the stored {@link Settings} from the {@link AppDatabaseWrapper}
   * and then the settings from the API, falling back to the stored
   * ones if that fails, and call {@link Core#save} and
   * {@link Core#transferConfig}
   *
   * @return true if no settings could be loaded, false otherwise.
   */
  private boolean loadSettings() {
    Settings settings = core.getAppDatabaseWrapper().settingsDao().get(appKey);
    if (settings != null) {
      core.transferConfig(settings);
    }

    Settings newSettings = core.getApi().fetchSettings();
    if (newSettings == null) {
      if (settings == null) {
        reportFailure("Failed to load settings");
        return true;
      }
    } else {
      settings = newSettings;
    }

    core.save(settings);
    core.transferConfig(settings);
    return false;
  }

  /**
   * Report that a failure has occurred when trying to
   * start the application.
   *
   * @param message the message to report
   */
  private void reportFailure(String message) {
    Log.e(Beacon.getString(""), message);
    statusCallback.onStartUpFailure(message);
    stop();
  }

  /**
   * Get the stored service notification icon (from the {@link Configuration})
   *
   * @return the int corresponding to the resource id
   */
  int getServiceNotificationIcon() {
    return serviceNotificationIcon;
  }

  /**
   * Get the service notification text that was
   * set by the user through the {@link Configuration}.
   *
   * @return the string that will represent the text.
   */
  String getServiceNotificationText() {
    return serviceNotificationText;
  }

  /**
   * Get all the {@link Surface}
   * objects from the API, or from the database if that fails,
   * and save them via {@link Core#saveSurfaces}. If neither
   * has any, report the failure.
   *
   * @return the true if the surfaces failed to load, false otherwise.
   */
  private boolean loadSurfaces() {
    List<Surface> surfaces = core.getApi().fetchSurfaces();
    if (surfaces == null) {
      surfaces = core.getAppDatabaseWrapper().surfaceDao().getAll(appKey);
      if (surfaces == null || surfaces.isEmpty()) {
        reportFailure("Failed to load surfaces");
        return true;
      }
    }
    core.transferConfig(new Surfaces(surfaces));
    core.saveSurfaces(surfaces);
    return false;
  }

  /**
   * Adds the lifecycle Observer which will receive all the lifecycle
   * events from the main thread.
   *
   * @return true if adding the Observer was successful, false otherwise
   */
  private boolean addLifecycleObserver() {
    try {
      mainHandler.post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver));
    } catch (Exception e) {
      Log.e(Beacon.getString(""), Location.getString(""));
      return false;
    }
    return true;
  }

  /**
   * Get the SDK version.
   *
   * @return the SDK version as a String
   */
  private String getSdkVersion() {
    return Integer.toString(Build.VERSION.SDK_INT);
  }

  /**
   * Get the current instance
   *
   * @return the instance
   */
  public static PelveVik getInstance() {
    return instance;
  }

  /**
   * Whether the modules from the {@link Configuration}
   * passed in at creation contain the entry
   * whose beacons are loaded
   *
   * @return true if it contains, false otherwise
   */
  private boolean hasBeaconsModule() {
    return modules.containsKey(Location.getString(""));
  }

  /**
   * The version name
   *
   * @return the string representing this particular version of the library
   */
  private String getSdkVersionName() {
    return "1.3.1";
  }
}
