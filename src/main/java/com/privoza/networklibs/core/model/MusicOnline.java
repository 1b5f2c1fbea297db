/*
 * Serializable holder for one audio track: a JSON-mapped name, key id, URL and duration, plus trim
 * start and end points. It also carries UI flags for playing, selected, downloaded and loading
 * state. getAudioFileName picks name or keyId depending on the asset flag. Both getDurationText
 * variants format a seconds value as mm:ss, giving "00:00" for zero or less.
 */
package com.privoza.networklibs.core.model;

import java.io.Serializable;

import json.JsonName;

public class MusicOnline implements Serializable {
    /**
     * Chooses which trim point getDurationText(DOT) formats.
     */
    public enum DOT {
        START,
        END
    }

    @JsonName("audio_name")
    private String name;

    @JsonName("key_id")
    private String keyId;

    @JsonName("audio_url")
    private String url;

    @JsonName("duration")
    private int duration;
    private int durationStart;

    private int durationEnd;
    private boolean isPlayer;
    private boolean isSelected;
    private boolean isAssetAudioFile;

    public String getAudioFileName() {
        // Asset files are identified by name, all others by keyId.
        return isAssetAudioFile ? name : keyId;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationEnd() {
        return durationEnd;
    }

    public int getDurationStart() {
        return durationStart;
    }

    public String getDurationText(DOT dot) {

        int totalSeconds;
        // Any value other than START, including null, selects durationEnd.
        if (dot == DOT.START)
            totalSeconds = durationStart;
        else
            totalSeconds = durationEnd;

        // Zero and negative values both give "00:00". For 125, minutes is 2 and seconds is 5,
        // giving "02:05"; 754 gives "12:34". Minutes are not capped, so 6000 gives "100:00".
        if (totalSeconds > 0) {
            int minutes = totalSeconds / 60;
            int seconds = (totalSeconds % 60);

            // Parts below 10 get a leading "0" by string concatenation, so %s receives either an
            // Integer or a String.
            return String.format("%s:%s", (minutes >= 10) ? minutes : "0" + minutes, (seconds) >= 10 ? seconds : "0" + seconds);
        } else {
            return "00:00";
        }
    }

    public String getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAssetAudioFile() {
        return isAssetAudioFile;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAssetAudioFile(boolean assetAudioFile) {
        isAssetAudioFile = assetAudioFile;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationEnd(int durationEnd) {
        this.durationEnd = durationEnd;
    }

    public void setDurationStart(int durationStart) {
        this.durationStart = durationStart;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDurationText() {
        // Same formatting as getDurationText(DOT), applied to the full duration instead of a trim
        // point.
        int totalSeconds = duration;
        if (totalSeconds > 0) {
            int minutes = totalSeconds / 60;
            int seconds = (totalSeconds % 60);

            return String.format("%s:%s", (minutes >= 10) ? minutes : "0" + minutes, (seconds) >= 10 ? seconds : "0" + seconds);
        } else {
            return "00:00";
        }
    }

    private boolean isDownload;

    private boolean isLoading;

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public String toString() {
        // Prints only the three duration fields; names, URLs and flags are left out.
        return "MusicOnline{" +
                "duration=" + duration +
                ", durationStart=" + durationStart +
                ", durationEnd=" + durationEnd +
                '}';
    }
}
