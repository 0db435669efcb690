package net.pelvevik.android.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

/**
 * The Core class is the not-UI layer of the
 * Crowd Connected library. It handles all the interfacing
 * and storage of data to the various modules
 * which have been configured remotely or by
 * the customer themselves.
 */
public final class Core {
  /**
   * The executor service.
   * This will execute the tasks
   * which access the database
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Have the modules been started or not.
   */
  private boolean modulesStarted = false;

  private ConfigStore configStore;
  /**
   * Has the foreground service been started or not.
   */
  private boolean serviceStarted = false;
  /**
   * Are we in the foreground - this is
   * set by informing the core of particular
   * application lifecycle events
   */
  private boolean inForeground = true;
  /**
   * Is the navigation component running on the devices
   */
  private boolean navigationRunning = false;

  /**
   * The foreground only flag,
   * retrieved via a {@link net.pelvevik.android.core.modules.Settings}
   */
  private boolean foregroundOnly;

  /**
   * Should we actually be sending position data to
   * the API - this is set from a
   * {@link net.pelvevik.android.core.modules.Settings} from the server
   */
  private boolean sendPositionData = true;

  /**
   * Used to hold the last beacon position
   * in order to determine whether the next
   * position coming in is a better quality
   * to prevent the amount of jitter.
   */
  private Position lastBeaconPosition = null;
  /**
   * Used to hold the last fix position
   * in order to determine whether the next
   * position coming in is a better quality
   * to prevent the amount of jitter.
   */
  private Position lastFixPosition = null;
  /**
   * The key/value pair of the alias pair,
   * the {@link Long} is the current system time in milliseconds
   */
  private Map<String, Long> lastAliasTimes = new HashMap<>();

  private final ApiClient api;
  private final Map<String, Module> modules;
  private final EventManager eventManager;
  private final AppDatabaseWrapper databaseWrapper;
  private final DataSender dataSender;
  private final PreferenceStore preferenceStore;
  private final Application application;
  private final TimeHandler timeHandler;
  private List<GeoZone> geoZones;
  private Map<String, Surface> surfaces;
  private PositionCallback positionCallback;
  private PelveVikServiceConnection serviceConnection;

  /**
   * Handle the case of a {@link Transferable}
   * type being sent from the API.
   *
   * @param transferable the transferable from {@link net.pelvevik.android.core.modules}
   */
  public void transferConfig(Transferable transferable) {
    for (Module module : modules.values()) {
      module.transferConfig(transferable, inForeground);
    }

    if (transferable instanceof Settings) {
      Settings settings = (Settings) transferable;
      sendPositionData = settings.getSendPositionData() == null || settings.getSendPositionData();
      foregroundOnly = settings.getForegroundOnly() != null && settings.getForegroundOnly();
    }

    if (transferable instanceof Surfaces) {
      Surfaces surfacesConfig = (Surfaces) transferable;
      surfaces = new HashMap<>();
      for (Surface surface : surfacesConfig.getSurfaceList()) {
        surfaces.put(surface.getSurfaceId(), surface);
      }
    } else if (transferable instanceof GeoZones) {
      geoZones = ((GeoZones) transferable).getZoneList();
    }
  }

  /**
   * Process a {@link Position}
   * coming from one of the {@link net.pelvevik.android.core.modules.Module}
   * <ol>
   * <li>Send the position data back to the server</li>
   * <li>
   * Determine the {@link Surface}
   * which the position is on, and use
   * the scaling factors to turn the
   * position in {@link Location#getXMetres} to pixels
   * </li>
   * <li>Pass the location to the registered {@link PositionCallback}</li>
   * </ol>
   *
   * @param position the position from a module
   */
  public void processPosition(Position position) {
    if (position != null) {
      net.pelvevik.android.core.modules.Surface surface;
      boolean utilise = isBetterPosition(lastBeaconPosition, lastFixPosition, position);

      position.setUtilise(utilise);

      if (position.getType().equals(Credentials.getString(""))) {
        lastFixPosition = position;
      } else if (position.getType().equals(Beacon.getString(""))) {
        lastBeaconPosition = position;
      }

      if (sendPositionData) {
        dataSender.sendPosition(position);
      }

      if (utilise && positionCallback != null) {
        Location location = new Location(position);

        surface = surfaces == null ? null : surfaces.get(location.getSurfaceId());
        if (surface != null && surface.getXScalingFactor() != null
          && surface.getYScalingFactor() != null) {
          location.setXPixels(location.getXMetres() / surface.getXScalingFactor());
          location.setYPixels(location.getYMetres() / surface.getYScalingFactor());
        }
        positionCallback.onPosition(location);
      }
    }
  }

  /**
   * Core constructor
   *
   * @param api             The {@link ApiClient}
   * @param modules         the modules created by the {@link net.pelvevik.android.core.Configuration}
   * @param databaseWrapper the {@link AppDatabaseWrapper}
   * @param dataSender      the {@link DataSender}
   * @param preferenceStore the {@link PreferenceStore}
   * @param application     the {@link Application}
   * @param timeHandler     the time handler
   * @param configStore     the {@link ConfigStore}
   */
  public Core(ApiClient api, Map<String, Module> modules, AppDatabaseWrapper databaseWrapper, DataSender dataSender,
       PreferenceStore preferenceStore, Application application,
       TimeHandler timeHandler, ConfigStore configStore) {
    this.api = api;
    this.modules = modules;
    this.eventManager = new EventManager();
    this.databaseWrapper = databaseWrapper;
    this.dataSender = dataSender;
    this.preferenceStore = preferenceStore;
    this.application = application;
    this.timeHandler = timeHandler;
    this.configStore = configStore;
  }

  /**
   * Sends the stored aliases to the {@link ApiClient}
   */
  public void sendStoredAliases() {
    String aliases = preferenceStore.getAliases(application.getApplicationContext());
    if (aliases != null) {
      String[] pairs = aliases.split(Beacon.getString(""));
      boolean aliasSendSucceeded = true;
      for (String pair : pairs) {
        String[] items = pair.split(Credentials.getString(""));
        aliasSendSucceeded = api.sendAlias(items[0], items[1]) && aliasSendSucceeded;
      }
      if (aliasSendSucceeded) {
        preferenceStore.clearAliases(application.getApplicationContext());
      }
    }
  }

  /**
   * Sends a list of {@link BeaconBatteryLevel}
   *
   * @param beaconBatteryLevels the list of beacon levels
   */
  public void sendBeaconBatteryLevels(List<BeaconBatteryLevel> beaconBatteryLevels) {
    if (beaconBatteryLevels != null && !beaconBatteryLevels.isEmpty()) {
      api.sendBatteryLevels(beaconBatteryLevels);
    }
  }

  /**
   * Iterate over all the modules, sending any {@link BeaconBatteryLevel}
   * and {@link BeaconLastSeen} fields to the {@link ApiClient}
   */
  public void sendMonitoringInfo() {
    for (Module module : modules.values()) {
      MonitoringInfo info = module.getMonitoringInfo();
      if (info != null) {
        if (info.getBeaconBatteryLevels() != null && !info.getBeaconBatteryLevels().isEmpty()) {
          sendBeaconBatteryLevels(info.getBeaconBatteryLevels());
        }

        if (info.getBeaconsLastSeen() != null && !info.getBeaconsLastSeen().isEmpty()) {
          sendBeaconLastSeen(info.getBeaconsLastSeen());
        }
      }
    }
  }

  /**
   * Send a list of {@link BeaconLastSeen} back to the API
   *
   * @param beaconLastSeens the beacon list
   */
  public void sendBeaconLastSeen(List<BeaconLastSeen> beaconLastSeens) {
    if (beaconLastSeens != null && !beaconLastSeens.isEmpty()) {
      api.sendBeaconLastSeen(beaconLastSeens);
    }
  }

  /**
   * Set an alias.
   *
   * @param aliasName The alias name
   * @param alias     the corresponding alias.
   */
  public void setAlias(String aliasName, String alias) {
    String uniqueString = aliasName + Credentials.getString("") + alias;
    Long lastAliasTime = lastAliasTimes.put(uniqueString, System.currentTimeMillis());

    //Check if an alias has been recently sent - 15 minute window
    if (lastAliasTime == null || System.currentTimeMillis() - lastAliasTime > 1000 * 60 * 15) {
      if (!api.sendAlias(aliasName, alias)) {
        // Store alias for future
        preferenceStore.saveAlias(application.getApplicationContext(), aliasName, alias);
      }
    } else {
      // Sent recently, store alias for a later send
      preferenceStore.saveAlias(application.getApplicationContext(), aliasName, alias);
    }
  }

  /**
   * Inserts a list of {@link Surface}
   * objects to the database.
   */
  public void saveSurfaces(final List<Surface> surfaces) {
    executor.execute(() -> databaseWrapper.surfaceDao().insertAll(surfaces));
  }

  /**
   * Sends the pending data held by the {@link DataSender}
   */
  public void sendObservations() {
    dataSender.sendPending();
    dataSender.sendBluetooth();
    dataSender.sendSteps();
  }

  /**
   * Deletes all beacons from the database
   * and inserts the new beacons in this current
   * {@link Beacons}
   */
  public void save(final Beacons beacons) {
    executor.execute(() -> {
      databaseWrapper.beaconDao().deleteAll();
      databaseWrapper.beaconDao().insertAll(beacons.getBeaconList());
    });
  }

  /**
   * Inserts a list of zones to the database.
   */
  public void saveZones(final List<GeoZone> zones) {
    executor.execute(() -> databaseWrapper.zoneDao().insertAll(zones));
  }

  /**
   * Inserts a {@link Settings} to the database.
   */
  public void save(final Settings settings) {
    executor.execute(() -> databaseWrapper.settingsDao().insert(settings));
  }

  /**
   * Makes a call to the API to send the pending
   * positions
   */
  public void sendPositions() {
    dataSender.sendPending();
  }

  /**
   * Sets the {@link PositionCallback} to
   * null.
   */
  public void deregisterPositionCallback() {
    positionCallback = null;
  }

  /**
   * Sets the callback to receive the position data.
   *
   * @param callback the callback to receive position data.
   */
  public void registerPositionCallback(PositionCallback callback) {
    positionCallback = callback;
  }

  /**
   * Stop the foreground service.
   */
  public void stopForegroundService() {
    if (serviceConnection != null && serviceConnection.getPelveVikService() != null) {
      serviceStarted = false;
      serviceConnection.getPelveVikService().stopForeground(true);
    }
  }

  /**
   * Start the {@link PelveVikService}
   * <p>
   * It will check if {@link PelveVikServiceConnection} has been started
   * and binded, and if not start and bind.
   * <p>
   * It will create a {@link android.app.NotificationChannel} on API 26 and above.
   */
  public void startForegroundService() {
    if (serviceConnection != null
      && serviceConnection.getPelveVikService() != null
      && serviceConnection.getPelveVikService().isServiceFailed()) {
      serviceStarted = false;
    }
    if (!serviceStarted) {
      serviceStarted = true;
      NotificationManager notificationManager = (NotificationManager) application.getSystemService(Beacon.getString(""));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel notificationChannel = new NotificationChannel(Credentials.getString(""), Beacon.getString(""), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(Credentials.getString(""));
        notificationManager.createNotificationChannel(notificationChannel);
      }
      serviceConnection = new PelveVikServiceConnection();
      Intent intent = new Intent(application, PelveVikService.class);
      try {
        application.startService(intent);
        application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
      } catch (Exception e) {
        serviceStarted = false;
        Log.e(Beacon.getString(""), Credentials.getString(""), e);
      }
    }
  }

  /**
   * Determine if this retrieved position is a better position
   * than the existing position.
   *
   * @param beaconPosition beacon position
   * @param fixPosition    gps fix position
   * @param thisPosition   this current position.
   * @return true if either
   * <ol>
   * <li>thisPosition is a beacon position and the fixPosition is missing,
   * older than 10 seconds by {@link TimeHandler#getCurrentTime} or of lower
   * {@link Position#getPosition_quality()}</li>
   * <li>thisPosition is a fix position and the beaconPosition is missing,
   * older than 30 seconds or of no higher {@link Position#getPosition_quality()}</li>
   * </ol>
   * false otherwise
   */
  private boolean isBetterPosition(Position beaconPosition, Position fixPosition, Position thisPosition) {
    if (thisPosition.getType().equals(Beacon.getString(""))) {
      if (fixPosition == null
        || (timeHandler.getCurrentTime() - fixPosition.getTimestamp()) > 10000
        || thisPosition.getPosition_quality() > fixPosition.getPosition_quality()) {
        return true;
      }
    }

    if (thisPosition.getType().equals(Credentials.getString(""))) {
      if (beaconPosition == null || (timeHandler.getCurrentTime() - beaconPosition.getTimestamp()) > 30000
        || thisPosition.getPosition_quality() >= beaconPosition.getPosition_quality()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Calculate if the latest location reported by the location module
   * is within the {@link #geoZones}
   *
   * @return true if this location is found to be in {@link #geoZones}
   * false otherwise
   */
  public boolean inGeoZone() {
    if (geoZones == null || geoZones.isEmpty()) {
      return false;
    }

    Module locationModule = modules.get(Credentials.getString(""));
    if (locationModule == null) {
      return false;
    }
    MonitoringInfo monitoringInfo = locationModule.getMonitoringInfo();
    if (monitoringInfo == null) {
      return false;
    }

    for (GeoZone zone : geoZones) {
      if (distanceMetres(monitoringInfo.getLatestLat(), monitoringInfo.getLatestLng(),
        zone.getLat(), zone.getLng()) < zone.getRadius2()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Calculate the distance in metres, given the latitude and
   * longitude.
   *
   * @param lat1 the first latitude
   * @param lng1 the first longitude
   * @param lat2 the second latitude
   * @param lng2 the second longitude
   * @return the distance in metres.
   */
  private double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
    double earthRadiusKm = 6371.0088;

    double dLat = toRadians(lat2 - lat1);
    double dLng = toRadians(lng2 - lng1);

    lat1 = toRadians(lat1);
    lat2 = toRadians(lat2);

    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
      Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

    return earthRadiusKm * c * 1000;
  }

  /**
   * Iterate over all the modules
   * created from the {@link net.pelvevik.android.core.Configuration}
   * and call {@link Module#start}
   * <p>
   * If they have already started
   * call {@link Module#heartbeat}
   */
  public void startModules() {
    if (!modulesStarted) {
      for (Module module : modules.values()) {
        module.start(application.getApplicationContext(), timeHandler, this);
      }
      modulesStarted = true;
    } else {
      for (Module module : modules.values()) {
        module.heartbeat();
      }
    }
  }

  /**
   * Stop navigation on all the modules.
   */
  public void stopNavigation() {
    for (Module module : modules.values()) {
      module.stopNavigation();
    }
    navigationRunning = false;
  }

  public ApiClient getApi() {
    return api;
  }

  public void addKinesisSenderData(BluetoothObservation bluetoothData) {
    dataSender.addData(bluetoothData);
  }

  public TimeHandler getTimeHandler() {
    return timeHandler;
  }

  /**
   * Start navigation on all the modules.
   */
  public void startNavigation() {
    for (Module module : modules.values()) {
      module.startNavigation();
    }
    navigationRunning = true;
  }

  /**
   * Check whether a given module is in the list of modules
   * from the customer's {@link net.pelvevik.android.core.Configuration}
   *
   * @param module the module
   * @return true if it is contained, false otherwise
   */
  public boolean hasModule(String module) {
    return modules.containsKey(module);
  }

  /**
   * First from the API, but then from the {@link PreferenceStore}.
   *
   * @return the {@link ActiveSettings}
   */
  public ActiveSettings getActive() {
    ActiveSettings activeSettings = api.fetchActiveSettings();
    if (activeSettings == null) {
      activeSettings = preferenceStore.loadActiveSettings(application.getApplicationContext());
    } else {
      preferenceStore.saveActiveSettings(application.getApplicationContext(), activeSettings);
    }

    int interval = 60;
    if (activeSettings != null) {
      configStore.setUrl(activeSettings.getUrl());
      interval = activeSettings.getInterval();
    }
    configStore.setInterval(interval);

    return activeSettings;
  }

  /**
   * Stop all currently running modules if
   * they haven't already been stopped.
   *
   */
  public void stopModules() {
    if (modulesStarted) {
      for (Module module : modules.values()) {
        module.stop();
      }
      modulesStarted = false;
    }
  }

  /**
   * Call {@link Module#heartbeat()} on all the
   * modules created by the
   * {@link net.pelvevik.android.core.Configuration}

   */
  public void heartbeat() {
    for (Module module : modules.values()) {
      module.heartbeat();
    }
  }

  /**
   * Is the application in the foreground
   *
   * @return the {@link #inForeground} flag
   */
  public boolean isForeground() {
    return inForeground;
  }

  /**
   * Whether the navigation has been started
   * or not
   *
   * @return true if it has, false otherwise
   */
  public boolean isNavigationRunning() {
    return navigationRunning;
  }

  /**
   * Get the latest bluetooth time.
   *
   * @return the latest Bluetooth time if it exists, 0 otherwise.
   */
  public long getBTLastSeen() {
    Module btModule = modules.get(Beacon.getString(""));
    if (btModule != null && btModule.getMonitoringInfo() != null) {
      return btModule.getMonitoringInfo().getLatestBt();
    }
    return 0;
  }

  /**
   * Get the database wrapper stored in this {@link Core}
   *
   * @return the database wrapper
   */
  public AppDatabaseWrapper getAppDatabaseWrapper() {
    return databaseWrapper;
  }

  /**
   * Adds Steps to the data
   *
   * @param stepData the steps to add.
   */
  public void addKinesisSenderData(Step stepData) {
    dataSender.addData(stepData);
  }

  public boolean isForegroundOnly() {
    return foregroundOnly;
  }

  public Surfaces getSurfaces() {
    if (surfaces == null) {
      return null;
    }
    return new Surfaces(new ArrayList<>(surfaces.values()));
  }

  public void setForeground(boolean foreground) {
    inForeground = foreground;
  }

  public void addKinesisSenderData(String packet) {
    dataSender.addData(packet);
  }

  public EventManager getEventManager() {
    return eventManager;
  }

  private double toRadians(double deg) {
    return deg * Math.PI / 180;
  }
}
