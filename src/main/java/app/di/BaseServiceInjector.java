/*
 * Abstract type letting one service component implement the service, download-service and
 * messaging-service injector interfaces together.
 */
package app.di;

import downloader.DownloadServiceInjector;
import app.assets.ServiceInjector;
import push.MessagingServiceInjector;

public abstract class BaseServiceInjector implements ServiceInjector, DownloadServiceInjector, MessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, rf.a_2 {
}
