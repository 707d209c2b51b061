/*
 * Declares the single method through which a BaseSongPlayerActivity is given its injected fields.
 */
package com.android.player;

public interface BaseSongPlayerActivity_GeneratedInjector {
  void injectBaseSongPlayerActivity(BaseSongPlayerActivity baseSongPlayerActivity);
}
