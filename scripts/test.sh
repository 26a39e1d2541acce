#!/usr/bin/env bash
# The README's test command: installs and starts MariaDB where needed, creates the
# database and its user, loads the schema, then runs the tests (mvn test).
set -euo pipefail
cd "$(dirname "$0")/.."
DB_NAME=${DB_NAME:-nortevex}
DB_USER=${DB_USER:-nortevex}
DB_PASSWORD=${DB_PASSWORD:-nortevex}
export DB_NAME DB_USER DB_PASSWORD

if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start || service mysql start
fi
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
FLUSH PRIVILEGES;
SQL
mysql -uroot "$DB_NAME" < src/main/resources/schema.sql
mvn -B test "$@"
