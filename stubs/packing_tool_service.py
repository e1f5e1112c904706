# Stand-in of the n-packing-tool service: computes the cartons-to-be-packed report from cartons.csv.
import csv, json, os
from http.server import BaseHTTPRequestHandler, HTTPServer

ROWS = list(csv.DictReader(open(os.path.dirname(__file__) + '/cartons.csv')))
TIME = ['hour', 'day', 'month', 'year']


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != '/ext/api/v1/scanAndPack/reports/toBePacked':
            return self.send_error(404)
        request = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        columns = 'buyer po ocsRef productType style color size'.split() + TIME[['HOURLY', 'DAILY', 'MONTHLY'].index(request['variation']):]
        filters, items = request.get('selectedFilters'), {}
        for row in ROWS:
            packs, packed = int(row['packs']), int(row['packsPacked'])
            if row['factoryId'] == request['factoryId'] and packed < packs and all(row.get(f['key']) in f['values'] for f in filters or []):
                group = {c: row[c] for c in columns}
                item = items.setdefault(str(group), group)
                for key, count in ('cartonsToBePacked', 1), ('packsToBePacked', packs - packed), ('cartonInProgressPacksPacked', packed):
                    item[key] = item.get(key, 0) + count
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'items': list(items.values()), 'selectedFilters': filters}).encode())


server = HTTPServer(('localhost', 9100), Handler)
print('listening on http://localhost:9100', flush=True)
server.serve_forever()
