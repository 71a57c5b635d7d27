#!/usr/bin/env python3
"""Stand-in for the app's content server (stdlib only): serves the files of a folder over HTTP on
this machine. The base address answers with the song index (index.json); beside it startapp.json,
more-apps.json and each song's audio and <path>.txt lyrics.

Usage: content_server.py [PORT [FOLDER]]. PORT defaults to the port of the SAAD_MOHSEN_SERVER
address that the app reads (default http://127.0.0.1:18765/), FOLDER to data/ beside this file.
"""
import functools
import http.server
import os
import sys
import urllib.parse


class Handler(http.server.SimpleHTTPRequestHandler):
    def translate_path(self, path):
        if urllib.parse.urlsplit(path).path == "/":
            path = "/index.json"
        return super().translate_path(path)

    def log_message(self, format, *args):
        pass


def main():
    address = urllib.parse.urlsplit(os.environ.get("SAAD_MOHSEN_SERVER", "http://127.0.0.1:18765/"))
    port = int(sys.argv[1]) if len(sys.argv) > 1 else address.port
    folder = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), functools.partial(Handler, directory=folder))
    print(f"content server: http://127.0.0.1:{port}/ serving {folder}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
