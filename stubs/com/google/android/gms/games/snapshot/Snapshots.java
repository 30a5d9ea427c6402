// Stand-in for Play Games' Snapshots: keeps committed saved games by name; a test may add a conflicting version.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

import java.util.HashMap;
import java.util.Map;

public class Snapshots {
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";
    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    private final Map<String, byte[]> saved = new HashMap<>();
    private final Map<String, byte[]> conflicts = new HashMap<>();

    public static class OpenSnapshotResult extends Result {
        private final Snapshot snapshot, conflicting;

        OpenSnapshotResult(Status status, Snapshot snapshot, Snapshot conflicting) {
            super(status);
            this.snapshot = snapshot;
            this.conflicting = conflicting;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public Snapshot getConflictingSnapshot() {
            return conflicting;
        }

        /** The saved game's name while a conflict is open, else null. */
        public String getConflictId() {
            return conflicting == null ? null : snapshot.metadata.getUniqueName();
        }
    }

    public static class CommitSnapshotResult extends Result {
        CommitSnapshotResult(Status status) {
            super(status);
        }
    }

    /** Test hook: another device committed data under name, so opening it reports a conflict until resolved. */
    public synchronized void addConflict(String name, byte[] data) {
        conflicts.put(name, data.clone());
    }

    /** Status 4000 when missing and not to be created, 4004 while a conflict is open. */
    public synchronized PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String name, boolean createIfNotFound) {
        Status status = Games.status(client);
        byte[] other = conflicts.get(name);
        if (status.isSuccess() && !saved.containsKey(name) && !createIfNotFound) {
            status = new Status(4000);
        } else if (status.isSuccess() && other != null) {
            status = new Status(4004);
        }
        return new PendingResult<>(new OpenSnapshotResult(status, new Snapshot(name, saved.getOrDefault(name, new byte[0])),
                other == null ? null : new Snapshot(name, other)));
    }

    /**
     * Resolution succeeds whenever the client status does and never reports a further conflict,
     * while Play Games may report a new conflict if yet another version arrived meanwhile.
     */
    public synchronized PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        Status status = Games.status(client);
        if (status.isSuccess()) {
            conflicts.remove(conflictId);
            saved.put(snapshot.metadata.getUniqueName(), snapshot.contents.readFully());
        }
        return new PendingResult<>(new OpenSnapshotResult(status, snapshot, null));
    }

    /**
     * The change argument is ignored here, while Play Games applies the description and other
     * metadata it carries on commit.
     */
    public synchronized PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot,
            SnapshotMetadataChange change) {
        Status status = Games.status(client);
        if (status.isSuccess()) {
            saved.put(snapshot.metadata.getUniqueName(), snapshot.contents.readFully());
        }
        return new PendingResult<>(new CommitSnapshotResult(status));
    }
}
