/*
 * Holds one lazily created set of sound pools and preloads the 19 fart clips so they can be played
 * by index. getInstance builds the instance on first call from the given Context, and later calls
 * ignore their argument. Fart plays a clip from the 10-stream pool; release frees both pools and
 * clears the singleton so the next getInstance starts over.
 */
package com.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.ixterix.fartsound.R;

public class MusicManager {

    public static MusicManager musicManager;

    public SoundPool spool;
    public SoundPool spool1;
    Context mcontext;

    public static void initInstance(Context mContext)
    {
        if (musicManager == null){
            musicManager = new MusicManager(mContext);
        }
    }
    public static MusicManager getInstance(Context mContext)
    {
        if (musicManager == null)
        {
            initInstance(mContext);
        }
        return musicManager;
    }
    /**
     * SoundPool ids of the loaded clips in resource order: fart[0] holds fart1.
     */
    int[] fart = new int[19];

    public MusicManager(Context mContext)
    {
        // AudioAttributes and SoundPool.Builder exist only from API 21, so older devices use the
        // deprecated constructor on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();


            spool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
            spool1 = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
        } else {
            // noinspection deprecation
            spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
            spool1 = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);
        }
        this.mcontext = mContext;

        // Load sound effects
        fart[0] = spool.load(mContext, R.raw.fart1, 1);
        fart[1] = spool.load(mContext, R.raw.fart2, 1);
        fart[2] = spool.load(mContext, R.raw.fart3, 1);
        fart[3] = spool.load(mContext, R.raw.fart4, 1);
        fart[4] = spool.load(mContext, R.raw.fart5, 1);
        fart[5] = spool.load(mContext, R.raw.fart6, 1);
        fart[6] = spool.load(mContext, R.raw.fart7, 1);
        fart[7] = spool.load(mContext, R.raw.fart8, 1);
        fart[8] = spool.load(mContext, R.raw.fart9, 1);
        fart[9] = spool.load(mContext, R.raw.fart10, 1);
        fart[10] = spool.load(mContext, R.raw.fart11, 1);
        fart[11] = spool.load(mContext, R.raw.fart12, 1);
        fart[12] = spool.load(mContext, R.raw.fart13, 1);
        fart[13] = spool.load(mContext, R.raw.fart14, 1);
        fart[14] = spool.load(mContext, R.raw.fart15, 1);
        fart[15] = spool.load(mContext, R.raw.fart16, 1);
        fart[16] = spool.load(mContext, R.raw.fart17, 1);
        fart[17] = spool.load(mContext, R.raw.fart18, 1);
        fart[18] = spool.load(mContext, R.raw.fart19, 1);


    }

    public void Fart(int index) {

        try {
            // Full volume on both channels, priority 0, no loop, normal rate. An index outside
            // 0..18 throws ArrayIndexOutOfBoundsException, which is caught and printed, so nothing
            // plays.
            spool.play(fart[index], 1, 1, 0, 0, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        try {
            spool.release();
            spool1.release();
            // Clearing the singleton keeps getInstance from returning a manager whose pools are
            // released.
            musicManager = null;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Cleared even when a release call fails, so a fresh manager is still built next
                // time.
                musicManager = null;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
