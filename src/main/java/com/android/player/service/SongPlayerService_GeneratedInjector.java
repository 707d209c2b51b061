/*
 * Lets a component inject the fields of a SongPlayerService instance.
 */
package com.android.player.service;

public interface SongPlayerService_GeneratedInjector {
  void injectSongPlayerService(SongPlayerService songPlayerService);
}
