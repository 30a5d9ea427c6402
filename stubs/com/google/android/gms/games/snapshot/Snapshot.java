// Stand-in for Play Games' Snapshot: an open saved game, its name and contents.
package com.google.android.gms.games.snapshot;

public class Snapshot {
    final SnapshotMetadata metadata;
    final SnapshotContents contents;

    Snapshot(String name, byte[] bytes) {
        metadata = new SnapshotMetadata(name);
        contents = new SnapshotContents(bytes);
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
