/*
 * Implements equality, hashing, merging, sizing and freezing for messages by delegating to an
 * unknown-field schema and an extension schema. The constructor asks the extension schema once
 * whether the default message has extensions and caches the answer, which the methods then
 * consult. Equality, hash and size read each message's unknown-field object through
 * getBoundedBuilderFromMessage, and merging writes the combined object back onto the target
 * message.
 */
package app.media;

import app.media.f5_2;
import app.media.q5_2;
import app.media.u3_2;

/**
 * A schema that handles only the unknown fields and extensions of a message.
 */
public final class GeneratedMessageSchema<T> implements q5_2<T> {
  public final SchemaOps<?, ?> unknownFieldSchema;
  public final boolean hasExtensions;
  public final u3_2<?> extensionSchema;
  public final f5_2 messageDefault;

  public GeneratedMessageSchema(
      SchemaOps<?, ?> unknownFieldSchema,
      u3_2<?> extensionSchema,
      f5_2 messageDefault) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Evaluated once, so the methods test a field instead of calling c on every use.
    this.hasExtensions = extensionSchema.c(messageDefault);
    this.extensionSchema = extensionSchema;
    this.messageDefault = messageDefault;
  }

  @Override
  public final boolean e(T message, T other) {
    // Two messages can be equal only if their unknown-field objects compare equal by equals.
    if (!unknownFieldSchema.getBoundedBuilderFromMessage(message).equals(unknownFieldSchema.getBoundedBuilderFromMessage(other))) {
      return false;
    }
    if (hasExtensions) {
      extensionSchema.a(message);
      extensionSchema.a(other);
      throw null;
    }
    return true;
  }

  @Override
  public final int c(T message) {
    int hashCode = unknownFieldSchema.getBoundedBuilderFromMessage(message).hashCode();
    if (hasExtensions) {
      extensionSchema.a(message);
      throw null;
    }
    return hashCode;
  }

  @Override
  public final void d(T message, T other) {
    // Merges the unknown fields of other with those of message and stores the merged result back
    // on message through writeTo.
    SchemaOps<?, ?> unknownFieldSchema = this.unknownFieldSchema;
    Class<?> messageClass = SchemaHelper.messageClass;
    ((SchemaOps) unknownFieldSchema).writeTo(message, ((SchemaOps) unknownFieldSchema).mergeFrom(
        unknownFieldSchema.getBoundedBuilderFromMessage(message),
        unknownFieldSchema.getBoundedBuilderFromMessage(other)));
    if (hasExtensions) {
      extensionSchema.a(other);
      throw null;
    }
  }

  @Override
  public final int b(T message) {
    SchemaOps<?, ?> unknownFieldSchema = this.unknownFieldSchema;
    // The size counts only the unknown fields here.
    int size = ((SchemaOps) unknownFieldSchema).sizeOfUnknown(unknownFieldSchema.getBoundedBuilderFromMessage(message));
    if (hasExtensions) {
      extensionSchema.a(message);
      throw null;
    }
    return size;
  }

  @Override
  public final boolean a(T message) {
    extensionSchema.a(message);
    throw null;
  }

  @Override
  public final void f(T message) {
    // Freezes the unknown fields first, then hands the message to the extension schema.
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.b(message);
  }

  @Override
  public final void g(T message, MessageWriter writer) {
    extensionSchema.a(message);
    throw null;
  }
}
