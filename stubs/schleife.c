/* Stand-in for a serial port's loopback plug (RTS wired back to CTS) on a pseudo terminal,
 * which has no modem lines: loaded with LD_PRELOAD, it answers the modem-line ioctls from one
 * kept state in which CTS follows RTS, and hands every other ioctl on to the real one. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <stdarg.h>
#include <sys/ioctl.h>

static int leitungen;

int ioctl(int fd, unsigned long req, ...) {
    va_list ap;
    va_start(ap, req);
    void *arg = va_arg(ap, void *);
    va_end(ap);
    int *wert = arg;
    switch (req) {
    case TIOCMGET:
	*wert = (leitungen & ~TIOCM_CTS) | (leitungen & TIOCM_RTS ? TIOCM_CTS : 0);
	return 0;
    case TIOCMSET:
	leitungen = *wert;
	return 0;
    case TIOCMBIS:
	leitungen |= *wert;
	return 0;
    case TIOCMBIC:
	leitungen &= ~*wert;
	return 0;
    }
    int (*echt)(int, unsigned long, void *) = dlsym(RTLD_NEXT, "ioctl");
    return echt(fd, req, arg);
}
