/*
 * Lets a component inject the fields of a StreamService instance.
 */
package com.torvora.musicstream.presentation;

public interface StreamService_GeneratedInjector {
  void injectStreamService(StreamService streamService);
}
