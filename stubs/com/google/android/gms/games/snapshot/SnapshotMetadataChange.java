// Stand-in for Play Games' SnapshotMetadataChange: the stand-in keeps no metadata but the name, so a change carries nothing.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {

    public static class Builder {
        public Builder setDescription(String description) {
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }
}
