/*
 * Stand-in for the native payment library libuniffi_yttrium_wcpay.so, which can't be had here.
 * It holds only the symbols the Kotlin bindings call: the contract version, RustBuffer alloc and
 * free, and a logger's clone, free and log. A logger handle is any number the native side hands
 * over; the stand-in counts the references the Kotlin side holds on it (one when first seen, one
 * more per clone; a method call consumes the clone it is passed) and refuses a handle once its
 * count has dropped to zero. log writes the message to standard error.
 */
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    uint64_t capacity;
    uint64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

enum { CALL_UNEXPECTED_ERROR = 2, MAX_LOGGERS = 256 };

static struct {
    uint64_t handle;
    int64_t refs;
} loggers[MAX_LOGGERS];
static int logger_count;
static pthread_mutex_t loggers_lock = PTHREAD_MUTEX_INITIALIZER;

int32_t ffi_uniffi_yttrium_uniffi_contract_version(void) {
    return 30;
}

RustBuffer ffi_uniffi_yttrium_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    (void) status;
    RustBuffer buf = { size, size, malloc(size ? size : 1) };
    return buf;
}

void ffi_uniffi_yttrium_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    free(buf.data);
}

/* Ends the call as a panic carrying the message, as a string buffer the caller frees. */
static void panic(RustCallStatus *status, const char *message) {
    status->code = CALL_UNEXPECTED_ERROR;
    status->error_buf = ffi_uniffi_yttrium_rustbuffer_alloc(strlen(message), status);
    memcpy(status->error_buf.data, message, strlen(message));
}

/* Adds delta to the handle's references; fails if the handle was already freed. */
static int change_refs(uint64_t handle, int64_t delta, RustCallStatus *status) {
    pthread_mutex_lock(&loggers_lock);
    int i = 0;
    while (i < logger_count && loggers[i].handle != handle) i++;
    if (i == logger_count && logger_count < MAX_LOGGERS) {
        loggers[logger_count].handle = handle;
        loggers[logger_count++].refs = 1;
    }
    int live = i < logger_count && loggers[i].refs > 0;
    if (live) loggers[i].refs += delta;
    pthread_mutex_unlock(&loggers_lock);
    if (!live) panic(status, i < logger_count ? "logger used after it was freed" : "too many loggers");
    return live;
}

uint64_t uniffi_yttrium_fn_clone_logger(uint64_t handle, RustCallStatus *status) {
    change_refs(handle, 1, status);
    return handle;
}

void uniffi_yttrium_fn_free_logger(uint64_t handle, RustCallStatus *status) {
    change_refs(handle, -1, status);
}

void uniffi_yttrium_fn_method_logger_log(uint64_t handle, RustBuffer message, RustCallStatus *status) {
    if (change_refs(handle, -1, status)) {
        fprintf(stderr, "%.*s\n", (int) message.len, (const char *) message.data);
    }
    free(message.data);
}
