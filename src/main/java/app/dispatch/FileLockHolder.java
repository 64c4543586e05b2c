/*
 * Pairs two untyped objects and reads them differently per entry point: b treats them as a k8.c_2
 * and a Bundle, e as a v1.o_2 and a String key, c as a z0_2 registry and a status Bundle, acquire
 * and release2 as a FileChannel and its FileLock, and the IBinder constructor as a platform
 * Messenger or a k8.h_2 wrapper. Each method casts the fields without checking, so an instance
 * must come from the constructor whose values match the method called, or a ClassCastException
 * follows.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.split.i2_2;
import app.split.t0_2;
import app.split.v0_2;
import app.split.w0_2;
import app.split.x0_2;
import app.split.y0_2;
import app.split.z0_2;

// Holds two objects whose meaning depends on which of the implemented callbacks is used.
public final class FileLockHolder implements r9.a_2, h9.z, y0_2 {

  public final Object primary;
  public final Object secondary;

  public FileLockHolder(Object firstObject, Object secondObject) {
    primary = firstObject;
    secondary = secondObject;
  }

  /**
   * Returns the incoming task unchanged unless task.p() is true and task.l() is a Bundle holding
   * the key "google.messenger"; then it returns a new task from client.a built with the stored
   * Bundle, not the result Bundle, chained through q with Runnable::run so the continuation runs
   * on the calling thread.
   */
  @Override
  public final Object b(r9.i_2 task) {
    k8.c_2 client = (k8.c_2)primary;
    Bundle bundle = (Bundle)secondary;
    if (task.p()) {
      Bundle localBundle = ((Bundle)task.l());
      if (localBundle != null && localBundle.containsKey("google.messenger")) {
        task = client.a(bundle).q(Runnable::run, androidx.lifecycle.k_2.d);
      }
    }
    return task;
  }

  @Override
  public final v1.o_2 e(h9.n_2 request) {
    // A new v1.o_2 is taken from primary.a(), the request is passed to it under the String held in
    // secondary, and that same object is returned.
    v1.o_2 workManager = ((v1.o_2) primary).a();
    workManager.e((String) secondary, request);
    return workManager;
  }

  @Override
  public final Object c() {
    z0_2 primary = (z0_2) this.primary;
    Bundle secondary = (Bundle) this.secondary;
    Object o;
    // A session id of 0 is answered with FALSE and changes nothing; every other id ends with TRUE,
    // including the stale-update path.
    int sessionId = secondary.getInt("session_id");
    if (sessionId == 0) {
      o = Boolean.FALSE;
    } else {
      if (primary.e.containsKey(Integer.valueOf(sessionId))) {
        w0_2 sessionState = primary.b(sessionId);
        int status = secondary.getInt(s4.a_2.L("status", sessionState.c.a));
        v0_2 packState = sessionState.c;
        int previousStatus = packState.d;
        // When j_2.r holds for the stored and incoming status, the update is logged and the stored
        // status is kept; stored values 4, 5 and 6 each select a different call on primary.b.c(),
        // and any other value only logs.
        if (com.google.gson.internal.j_2.r(previousStatus, status)) {
          z0_2.g.a("Found stale update for session %s with status %d.", Integer.valueOf(sessionId), Integer.valueOf(previousStatus));
          v0_2 packState2 = sessionState.c;
          String packName = packState2.a;
          if (packState.d == 4) {
            ((i2_2) primary.b.c()).b(sessionId, packName);
          } else if (packState.d == 5) {
            ((i2_2) primary.b.c()).r(sessionId);
          } else if (packState.d == 6) {
            ((i2_2) primary.b.c()).e(Arrays.asList(new String[]{packName}));
          }
        } else {
          packState.d = status;
          if (com.google.gson.internal.j_2.s(status)) {
            primary.c(new s.e_2(primary, sessionId));
            primary.c.a(sessionState.c.a);
          } else {
            for (x0_2 sliceInfo : (List<x0_2>)packState.f) {
              // Intents are matched to chunks by position: for intents [with data, null, without
              // data] only chunk 0 is marked, and the intent list must not be longer than
              // sliceInfo.d or get(index) throws.
              List<Intent> intents = secondary.getParcelableArrayList(s4.a_2.M("chunk_intents", sessionState.c.a, sliceInfo.a));
              if (intents != null) {
                for (int index = 0; index < intents.size(); index++) {
                  if (intents.get(index) != null && intents.get(index).getData() != null) {
                    ((t0_2) sliceInfo.d.get(index)).a = true;
                  }
                }
              }
            }
          }
        }
      } else {
        // An unknown session is built entirely from the Bundle, with per-pack keys made by
        // s4.a_2.L from the pack name and per-slice keys by s4.a_2.M from pack name and slice id;
        // missing slice or chunk lists become empty, and a chunk starts marked only when its
        // intent slot is non-null.
        String packName = z0_2.d(secondary);
        long version = secondary.getLong(s4.a_2.L("pack_version", packName));
        String string = secondary.getString(s4.a_2.L("pack_version_tag", packName), "");
        int status = secondary.getInt(s4.a_2.L("status", packName));
        long totalBytes = secondary.getLong(s4.a_2.L("total_bytes_to_download", packName));
        List<String> sliceIds = secondary.getStringArrayList(s4.a_2.L("slice_ids", packName));
        ArrayList slices = new ArrayList();
        if (sliceIds == null) {
          sliceIds = Collections.emptyList();
        }
        for (String sliceId : sliceIds) {
          List<Parcelable> chunkIntents = secondary.getParcelableArrayList(s4.a_2.M("chunk_intents", packName, sliceId));
          ArrayList chunks = new ArrayList();
          if (chunkIntents == null) {
            chunkIntents = Collections.emptyList();
          }
          for (Parcelable parcelable : chunkIntents) {
            chunks.add(new t0_2(parcelable != null));
          }
          String hash = secondary.getString(s4.a_2.M("uncompressed_hash_sha256", packName, sliceId));
          long size = secondary.getLong(s4.a_2.M("uncompressed_size", packName, sliceId));
          int patchFormat = secondary.getInt(s4.a_2.M("patch_format", packName, sliceId), 0);
          // Patch and compression formats exclude each other: patch_format 2 yields (…, 0, 2)
          // without reading the compression key, while patch_format 0 with compression_format 1
          // yields (…, 1, 0).
          x0_2 slice = patchFormat != 0 ? new x0_2(sliceId, hash, size, chunks, 0, patchFormat) : new x0_2(sliceId, hash, size, chunks, secondary.getInt(s4.a_2.M("compression_format", packName, sliceId), 0), 0);
          slices.add(slice);
        }
        v0_2 pack = new v0_2(packName, version, status, totalBytes, slices, string);
        w0_2 newSession = new w0_2(sessionId, secondary.getInt("app_version_code"), pack);
        primary.e.put(Integer.valueOf(sessionId), newSession);
      }
      o = Boolean.TRUE;
    }
    return o;
  }

  public FileLockHolder(IBinder iBinder) throws RemoteException {
    String descriptor = iBinder.getInterfaceDescriptor(); // Messenger or IMessengerCompat
    if ("android.os.IMessenger".equals(descriptor)) {
      this.primary = new Messenger(iBinder);
      this.secondary = null;
    } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
      this.secondary = new k8.h_2(iBinder);
      this.primary = null;
    } else {
      String valueOf = String.valueOf(descriptor);
      if (valueOf.length() != 0) {
        "Invalid interface descriptor: ".concat(valueOf);
      }
      throw new RemoteException();
    }
  }

  // Locks a file in the app's files directory; returns null if the lock cannot be taken.
  public static FileLockHolder acquire(Context context) {
    FileChannel fileChannel = null;
    FileLock fileLock = null;
    try {
      fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw")
        .getChannel();
      // lock() waits until the whole file is locked; an OverlappingFileLockException means this
      // process already holds an overlapping lock on it, and the catch closes whatever was opened
      // before returning.
      fileLock = fileChannel.lock();
      return new FileLockHolder(fileChannel, fileLock);
    } catch (IOException | Error | OverlappingFileLockException ignored) {
      if (fileLock != null) {
        try {
          fileLock.release();
        } catch (IOException ignored2) {
        }
      }
      if (fileChannel != null) {
        try {
          fileChannel.close();
        } catch (IOException ignored2) {
        }
      }
      return null;
    }
  }

  /**
   * Meaningful only for instances from acquire, where secondary is the lock and primary its
   * channel; the lock is released before the channel is closed, and IOExceptions are discarded.
   */
  public final void release2() {
    try {
      ((FileLock)secondary).release();
      ((FileChannel)primary).close();
    } catch (IOException ignored) { }
  }
}
