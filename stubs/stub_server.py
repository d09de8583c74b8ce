#!/usr/bin/env python3
"""Stand-in for the app's servers, on this machine's loopback: the WS servlet (JSON-RPC methods
SendJobEmail and GetETAMatrix, place search and detail), the Jlimo API's place search, and the map
provider's Distance Matrix and static map image services (a renderer: it answers a plain image).
Places come from places.json beside it; receipt mails go to the outbox folder ($OUTBOX, default
stubs/outbox). Usage: python3 stubs/stub_server.py [port]  (0 picks a free port; the port is printed)."""
import json, math, os, re, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
OUTBOX = os.environ.get('OUTBOX', os.path.join(HERE, 'outbox'))
with open(os.path.join(HERE, 'places.json')) as f:
    PLACES = json.load(f)


def eta_seconds(lat1, lon1, lat2, lon2):
    """Driving time at 10 m/s over the great-circle distance."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return round(2 * 6371000 * math.asin(math.sqrt(a)) / 10)


def search(query, place_type='DEFAULT'):
    q = query.lower()
    return [p for p in PLACES if q and (q in p['addressString'].lower() or q in p['nameOfPlace'].lower())
            and (place_type != 'AIRPORT' or p['type'] == 'aeroway')]


def png(width, height):
    rows = b''.join(b'\x00' + b'\xd0\xe4\xc8' * width for _ in range(height))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def send_job_email(p):
    if not re.fullmatch(r'\d+', str(p.get('jobId') or '')):
        return {'error': 'Invalid job id'}
    if not re.fullmatch(r'[^@\s]+@[^@\s]+\.[^@\s]+', p.get('email') or ''):
        return {'error': 'Invalid e-mail address'}
    os.makedirs(OUTBOX, exist_ok=True)
    with open(os.path.join(OUTBOX, 'receipt-job-%s.eml' % p['jobId']), 'w') as mail:
        mail.write('To: %s\nSubject: Receipt for job %s\n\nThe receipt of your job %s.\n' % (p['email'], p['jobId'], p['jobId']))
    return {'error': None}


def get_eta_matrix(p):
    if not p.get('cars'):
        return {'error': 'No cars given'}
    return {'etas': {str(c['carId']): eta_seconds(c['lat'], c['lon'], p['lat'], p['lon']) for c in p['cars']}}


METHODS = {'SendJobEmail': send_job_email, 'GetETAMatrix': get_eta_matrix}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, content_type='application/json'):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        try:
            req = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))))
            method = METHODS.get(req.get('method'))
            if method is None:
                return self.answer(200, {'jsonrpc': '2.0', 'id': req.get('id'),
                                         'error': {'code': -32601, 'message': 'Method not found: %s' % req.get('method')}})
            params = json.loads(req['params']['params'])
            self.answer(200, {'jsonrpc': '2.0', 'id': req.get('id'), 'result': method(params)})
        except (ValueError, KeyError, TypeError) as e:
            self.answer(200, {'jsonrpc': '2.0', 'id': None, 'error': {'code': -32700, 'message': 'Bad request: %s' % e}})

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path in ('/geo/places', '/JlimoWSJson/PlacesServlet'):
            return self.answer(200, search(q.get('query', ''), q.get('type', 'DEFAULT')))
        if url.path.startswith('/JlimoWSJson/PlacesServlet/'):
            found = [p for p in PLACES if p['osmPlaceId'] == url.path.rsplit('/', 1)[1]]
            return self.answer(200, found[0]) if found else self.answer(404, {'error': 'Unknown place'})
        if url.path == '/maps/api/distancematrix/json':
            try:
                dest = [float(x) for x in q['destinations'].split(',')]
                origins = [[float(x) for x in o.split(',')] for o in q['origins'].split('|')]
            except (KeyError, ValueError):
                return self.answer(200, {'status': 'INVALID_REQUEST', 'error_message': 'origins and destinations are required'})
            return self.answer(200, {'status': 'OK', 'rows': [{'elements': [
                {'status': 'OK', 'duration': {'value': eta_seconds(o[0], o[1], dest[0], dest[1])}}]} for o in origins]})
        if url.path == '/maps/api/staticmap':
            m = re.fullmatch(r'(\d+)x(\d+)', q.get('size', ''))
            scale = int(q.get('scale', '1'))
            if not m or 'markers' not in q:
                return self.answer(400, {'error': 'size and markers are required'})
            return self.answer(200, png(int(m.group(1)) * scale, int(m.group(2)) * scale), 'image/png')
        self.answer(404, {'error': 'Not found'})


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
