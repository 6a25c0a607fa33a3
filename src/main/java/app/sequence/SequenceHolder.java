/*
 * Wraps one mutable sequence number for sharing between threads.
 */
package app.sequence;

public class SequenceHolder {
  /**
   * Volatile, so other threads' later reads see each write.
   */
  public volatile long sequenceNumber;

  public SequenceHolder(long sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }
}
