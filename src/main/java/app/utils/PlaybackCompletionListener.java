/*
 * Frees a MediaPlayer once playback completes by resetting then releasing it.
 */
package app.utils;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public final void onCompletion(MediaPlayer mp) {
		mp.reset();
		mp.release();
	}
}
