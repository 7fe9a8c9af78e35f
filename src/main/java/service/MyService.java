package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background service that MyApplication starts; it keeps the process alive and does no work.
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
